package app.ads.resume;

import android.view.View;

import com.core.gsadmob.appopen.AdResumeDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback;

public final class BottomSheetStateCallback extends BottomSheetCallback {
    public final BottomSheetBehavior behavior;

    public final AdResumeDialogFragment fragment;

    /**
     * Both references are dereferenced in onStateChanged without null checks, so neither may be null.
     */
    public BottomSheetStateCallback(final BottomSheetBehavior bottomSheetBehavior, final AdResumeDialogFragment adResumeDialogFragment) {
        behavior = bottomSheetBehavior;
        fragment = adResumeDialogFragment;
    }

    @Override
    public final void onSlide(final View view, final float slideOffset) {}

    /**
     * Every state other than the two handled below is ignored.
     */
    @Override
    public final void onStateChanged(final View view, final int newState) {
        // Snap back to expanded while dragging; close the dialog once the sheet is hidden
        if (newState == 1) {
            behavior.setState(3);
        }

        if (newState == 5) {
            fragment.dismiss();
        }
    }
}
