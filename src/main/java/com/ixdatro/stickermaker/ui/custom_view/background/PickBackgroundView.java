/*
 * A background color picker panel. The constructor inflates a layout with a RecyclerView, an apply
 * image and a title, and throws if any of them is missing. It then puts a BackgroundAdapter into a
 * seven-column grid and attaches an apply click handler. Selection state lives on the
 * BackgroundColor items in adapter.items: getCurrentBackground scans for a selected item, and
 * setCurrentBackground rewrites the flags and notifies changed positions. changeBackground only
 * stores a caller-supplied callback.
 */
package com.ixdatro.stickermaker.ui.custom_view.background;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ItemClickFunction;

import app.rating.ApplyClickListener;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.data.model.entity_db.BackgroundColor;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBindings;

import app.ui.background.BackgroundAdapter;

public final class PickBackgroundView extends LinearLayout {

    public static final int DEFAULT_STYLE = 0;

    public final BackgroundAdapter adapter;

    /**
     * Null until setChangeBackground is called.
     */
    public Function1 changeBackground;

    public PickBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs, DEFAULT_STYLE);
        View v = LayoutInflater.from(context).inflate(R.layout.layout_option_background, this, false);
        addView(v);
        // Id of the view being looked up, reported when it is missing
        int missingId = R.id.backgroundRV;
        RecyclerView backgroundRV = (RecyclerView) ViewBindings.findChildViewById(v, R.id.backgroundRV);
        if (backgroundRV != null) {
            missingId = R.id.imageApply;
            AppCompatImageView imageApply = (AppCompatImageView) ViewBindings.findChildViewById(v, R.id.imageApply);
            if (imageApply != null) {
                missingId = R.id.title;
                // The title view is only required to exist and is not kept.
                if ((TextView) ViewBindings.findChildViewById(v, R.id.title) != null) {
                    // Both the item click handler and the apply listener receive this view, built
                    // with codes 6 and 7 respectively.
                    adapter = new BackgroundAdapter(new ItemClickFunction(6, this));

                    // Seven columns per row, and the size is declared fixed so item changes don't
                    // force the RecyclerView to remeasure itself.
                    backgroundRV.setLayoutManager(new GridLayoutManager(backgroundRV.getContext(), 7));
                    backgroundRV.setHasFixedSize(true);
                    backgroundRV.setAdapter(adapter);

                    imageApply.setOnClickListener(new ApplyClickListener(7, this));
                    return;
                }
            }
        }
        String resourceName = v.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final Function1 getChangeBackground() {
        return changeBackground;
    }

    public final void setChangeBackground(Function1 changeBackground) {
        this.changeBackground = changeBackground;
    }

    /**
     * The selected color of the grid, or null when none is selected.
     */
    public final BackgroundColor getCurrentBackground() {
        if (adapter == null) return null;
        // Returns the first selected item in list order, and falls through to null for an empty
        // list or when nothing is selected.
        for (Object item : adapter.items) {
            BackgroundColor bg = (BackgroundColor) item;
            if (bg.isSelected()) {
                return bg;
            }
        }
        return null;
    }

    /**
     * Every item that matches is selected and every non-matching selected item is cleared, with a
     * notification for each. For example, with A selected and C passed in from [A, B, C], position
     * 0 is cleared, position 2 is selected, and B is left alone.
     */
    public final void setCurrentBackground(BackgroundColor backgroundColor) {
        if(adapter == null) return;
        // Select the matching color and deselect any other selected one
        int i = 0;
        for (Object item : adapter.items) {
            BackgroundColor bg = (BackgroundColor) item;
            boolean isMatch = bg.matches(backgroundColor);
            if(!isMatch) {
                if (bg.isSelected()) {
                    bg.setSelected(false);
                    adapter.notifyItemChanged(i);
                }
            } else {
                bg.setSelected(true);
                // A matching item is notified even if it was already selected.
                adapter.notifyItemChanged(i);
            }
            // i mirrors the item's index in adapter.items and serves as the position passed to
            // notifyItemChanged.
            i++;
        }
    }
}
