/*
 * Both observers work on the fragment's binding and do nothing while it is null, so events that
 * arrive after the view is destroyed are dropped. The connectivity observer acts only while the
 * pager is empty, so tabs already shown are not replaced by a retry. The category observer builds
 * a new adapter and a new tab mediator for each non-empty list it receives.
 */
package home;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayoutMediator;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappCategoryOnline;
import com.ixdatro.stickermaker.ui.screen.home.online.HomeFragment;
import com.ixdatro.stickermaker.ui.screen.home.online.HomeFragmentViewModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.glue.CropPhotoPagerAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.binding.FragmentHomeBinding;

/**
 * Observers of the online tab. Kind 0 gets the connectivity (Boolean): coming online with no
 * categories shown retries the load; being offline with none shown shows the retry view. Kind 1
 * gets the categories: one tab and one OnlineCategoryFragment page per category.
 */
public final class HomeFragmentObserverCallback implements Function1<Object, Object> {
    public final HomeFragment fragment;
    public final int kind;

    public HomeFragmentObserverCallback(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ViewBinding viewBinding = this.fragment.binding;
        if (viewBinding == null) {
            return Unit.INSTANCE;
        }
        FragmentHomeBinding binding = (FragmentHomeBinding) viewBinding;
        if (this.kind == 0) {
            boolean connected = Boolean.TRUE.equals(value);
            // A pager with no adapter yet counts as empty, as does one with zero pages.
            boolean empty = binding.viewPager.getAdapter() == null || binding.viewPager.getAdapter().getItemCount() == 0;
            if (empty) {
                if (connected) {
                    binding.groupReload.setVisibility(View.GONE);
                    ((HomeFragmentViewModel) this.fragment.homeViewModel.getValue()).refreshVersion();
                } else {
                    binding.groupReload.setVisibility(View.VISIBLE);
                }
            }
            return Unit.INSTANCE;
        }
        // A value that is not a List is treated as an empty list, which shows the retry view.
        List categories = value instanceof List ? (List) value : new ArrayList();
        binding.groupLoadingCategory.setVisibility(View.GONE);
        // The loading group is hidden every time; the retry group shows only for an empty list,
        // e.g. zero categories shows retry and keeps whatever pager was already set.
        binding.groupReload.setVisibility(categories.isEmpty() ? View.VISIBLE : View.GONE);
        if (categories.isEmpty()) {
            return Unit.INSTANCE;
        }
        // The adapter and the tab titles share this one list, so the tab at position p names the
        // page at p.
        ArrayList items = new ArrayList(categories);
        binding.viewPager.setAdapter(new CropPhotoPagerAdapter(this.fragment, items));
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) ->
                tab.setText(((WhatsappCategoryOnline) items.get(position)).getName())).attach();
        return Unit.INSTANCE;
    }
}
