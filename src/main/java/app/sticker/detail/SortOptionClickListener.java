/*
 * Click listener for SortDialogFragment options whose index fixes what a click writes: 0, 1 and 2
 * set sort-by to that same number, 3 sets sort-order to 0, and any other index sets sort-order to
 * 1. A click only updates the fragment's selection; it neither saves nor dismisses.
 */
package app.sticker.detail;

import android.view.View;

import com.ixdatro.stickermaker.ui.fragment.dialog_fragment.SortDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SortOptionClickListener implements View.OnClickListener
{
    /**
     * Fixed at construction; for example index 4 and index 9 both select sort-order 1.
     */
    public final int index;
    public final SortDialogFragment fragment;

    public SortOptionClickListener(final SortDialogFragment fragment, final int index)
    {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index)
        {
            case 0:
            {
                SortDialogCompanion companion = SortDialogFragment.companion;
                // Fails fast on a null fragment before anything is set.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.setSortBy(0);
                return;
            }
            case 1:
            {
                SortDialogCompanion companion = SortDialogFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.setSortBy(1);
                return;
            }
            case 2:
            {
                SortDialogCompanion companion = SortDialogFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.setSortBy(2);
                return;
            }
            case 3:
            {
                SortDialogCompanion companion = SortDialogFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.setSortOrder(0);
                return;
            }
            default:
            {
                SortDialogCompanion companion = SortDialogFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.setSortOrder(1);
            }
        }
    }
}
