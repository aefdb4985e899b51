/*
 * A LinearLayoutManager whose animated scrolls run through ScreenDensityHelper instead of the
 * stock smooth scroller; layout itself is unchanged.
 */
package com.ixdatro.stickermaker.ui.custom_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import ui.NoInstanceHolderB;
import ui.ScreenDensityHelper;

public final class SpeedyLinearLayoutManager extends LinearLayoutManager {
    static {
        new NoInstanceHolderB(0);
    }

    public SpeedyLinearLayoutManager(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Built with a null context, so only orientation and reverse order are set.
     */
    public SpeedyLinearLayoutManager(int orientation, boolean reverseLayout) {
        super(null, orientation, reverseLayout);
    }

    /**
     * Each call builds a fresh scroller from the RecyclerView's context, aims it at the target
     * position and starts it, which stops any smooth scroll already running.
     */
    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(state, "state");
        Context context = recyclerView.getContext();
        ScreenDensityHelper screenDensityHelper = new ScreenDensityHelper(context);
        screenDensityHelper.setTargetPosition(position);
        startSmoothScroll(screenDensityHelper);
    }
}
