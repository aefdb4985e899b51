/*
 * Lays out, in code, a horizontal RecyclerView of category tabs above a ViewPager2 of sticker
 * pages. setItems fills both from the same category list, so a tab's position matches its page's
 * position. A tab click goes through CategoryTabAdapter.select and then to onCategoryClick, and a
 * page change selects and scrolls to the matching tab. The pager's adapter needs a
 * FragmentActivity, found by unwrapping the context; without one the view shows tabs but no pages.
 */
package com.ixdatro.stickermaker.ui.custom_view.sticker_view;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.ixdatro.stickermaker.data.model.entity_db.StickerCategory;

import java.util.ArrayList;
import java.util.List;

import app.ads.DualArgHandler;
import kotlin.jvm.functions.Function2;
import stickercategory.StickerCategoryPagerAdapter;

/**
 * The editor's sticker picker: a row of category tabs over a pager with one sticker page per
 * category. A tapped tab turns the pager to its page; a swiped page selects its tab.
 */
public final class OptionStickerView extends LinearLayout {
    /** The tab selected when categories are first shown. */
    public static final int DEFAULT_STATE = 0;

    /** The views of the picker, made in code. */
    public static final class Binding implements ViewBinding {
        public final LinearLayout root;
        public final RecyclerView recyclerCategory;
        public final ViewPager2 viewPager;

        public Binding(LinearLayout root, RecyclerView recyclerCategory, ViewPager2 viewPager) {
            this.root = root;
            this.recyclerCategory = recyclerCategory;
            this.viewPager = viewPager;
        }

        @Override
        public View getRoot() {
            return this.root;
        }
    }

    /** One small thumbnail per category; the selected one is highlighted. */
    public static final class CategoryTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Tab order equals page order, because setItems fills this list and the pager adapter from
         * the same list.
         */
        public final ArrayList<StickerCategory> categories = new ArrayList<>();
        public int selectedPosition = DEFAULT_STATE;
        public Function2 onCategoryClick;

        /**
         * Both the old and the new row are rebound so the highlight moves; reselecting the current
         * tab just rebinds that row twice.
         */
        public final void select(int position) {
            int old = this.selectedPosition;
            this.selectedPosition = position;
            notifyItemChanged(old);
            notifyItemChanged(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Tabs are 44 dp squares padded by an eighth of that: at density 3, that is 132 px
            // with 16 px of padding.
            int size = (int) (44 * parent.getResources().getDisplayMetrics().density);
            AppCompatImageView imageView = new AppCompatImageView(parent.getContext());
            imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            int padding = size / 8;
            imageView.setPadding(padding, padding, padding, padding);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            StickerCategory category = this.categories.get(position);
            ImageView imageView = (ImageView) holder.itemView;
            // Translucent white goes behind the selected tab and nothing behind the others.
            imageView.setBackgroundColor(position == this.selectedPosition ? 0x33FFFFFF : Color.TRANSPARENT);
            Glide.with(imageView).load(category.resolveThumbPath(imageView.getContext())).into(imageView);
            imageView.setOnClickListener(v -> {
                // The position is read at click time rather than captured at bind time, since rows
                // can move. NO_POSITION means the holder no longer stands for an item.
                int current = holder.getBindingAdapterPosition();
                if (current == RecyclerView.NO_POSITION) {
                    return;
                }
                select(current);
                if (this.onCategoryClick != null) {
                    // The callback gets the position and the category, after the highlight has
                    // already moved.
                    this.onCategoryClick.invoke(current, this.categories.get(current));
                }
            });
        }

        @Override
        public int getItemCount() {
            return this.categories.size();
        }
    }

    public final Binding binding;
    public final CategoryTabAdapter tabAdapter;
    public StickerCategoryPagerAdapter pagerAdapter;

    public OptionStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        RecyclerView recyclerCategory = new RecyclerView(context);
        recyclerCategory.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        addView(recyclerCategory, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ViewPager2 viewPager = new ViewPager2(context);
        // Views built in code have no id, so one is generated for the pager.
        viewPager.setId(View.generateViewId());
        // The editor's layout wraps this panel: the pages get a fixed height (a weight alone would give them none).
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (240 * context.getResources().getDisplayMetrics().density)));
        this.binding = new Binding(this, recyclerCategory, viewPager);

        this.tabAdapter = new CategoryTabAdapter();
        // Tab clicks are handed to a DualArgHandler holding this view.
        this.tabAdapter.onCategoryClick = new DualArgHandler(6, this);
        recyclerCategory.setAdapter(this.tabAdapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Besides moving the highlight, this scrolls the tab row so the matching tab comes
                // into view.
                tabAdapter.select(position);
                binding.recyclerCategory.scrollToPosition(position);
            }
        });
        FragmentActivity activity = findActivity(context);
        // Without a FragmentActivity in the context chain, pagerAdapter stays null: no pages are
        // shown and setItems fills only the tabs.
        if (activity != null) {
            this.pagerAdapter = new StickerCategoryPagerAdapter(activity);
            viewPager.setAdapter(this.pagerAdapter);
        }
    }

    public static FragmentActivity findActivity(Context context) {
        // Walks down getBaseContext while the context is a wrapper, so an activity wrapped in
        // other contexts is still found. Returns null if the chain ends first.
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Shows the sticker categories: one tab and one page each. */
    public static final void setItems(OptionStickerView view, List categories) {
        view.tabAdapter.categories.clear();
        view.tabAdapter.categories.addAll(categories);
        // Selection goes back to the first tab for each new list, whatever was selected before.
        view.tabAdapter.selectedPosition = DEFAULT_STATE;
        view.tabAdapter.notifyDataSetChanged();
        if (view.pagerAdapter != null) {
            // The pager gets its own copy of the list, so later changes to the tab list do not
            // reach it.
            view.pagerAdapter.categories = new ArrayList<>(categories);
            view.pagerAdapter.notifyDataSetChanged();
        }
    }

    /** The static editor's name for the same: the categories its picker offers. */
    public static final void setOptions(OptionStickerView view, List categories) {
        // Forwards unchanged, so both names reset the selection and refill tabs and pages alike.
        setItems(view, categories);
    }
}
