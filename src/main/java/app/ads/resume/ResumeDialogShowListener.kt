/*
 * Styles the resume-ad bottom sheet once its dialog is shown. It finds the sheet's container,
 * clears its background, opens its behavior fully expanded with fit-to-contents off, and registers
 * a BottomSheetStateCallback built from that behavior and the owning fragment.
 */
package app.ads.resume

import android.content.DialogInterface
import android.graphics.Color
import android.widget.FrameLayout
import com.core.gsadmob.appopen.AdResumeDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixdatro.stickermaker.R.id as IdResources

/**
 * Shown by AdResumeDialogFragment; turns its bottom sheet transparent, expanded and attached to a
 * BottomSheetStateCallback.
 */
class ResumeDialogShowListener(
    private val dialogFragment: AdResumeDialogFragment
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        // The cast requires the shown dialog to be a BottomSheetDialog, whose container is looked
        // up by the design_bottom_sheet id.
        val dialog = (di as BottomSheetDialog)
        val bottomSheet = dialog.findViewById<FrameLayout?>(IdResources.design_bottom_sheet)
        bottomSheet?.setBackgroundColor(Color.TRANSPARENT)

        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        // With fit-to-contents off, the expanded state is measured from the sheet's expanded
        // offset, not from its content height.
        behavior.isFitToContents = false
        val callback = BottomSheetStateCallback(behavior, dialogFragment)
        // addBottomSheetCallback skips a callback that is already added.
        run {
            behavior.addBottomSheetCallback(callback)
        }

        // Asks the sheet's parents not to intercept the current touch gesture.
        bottomSheet.requestDisallowInterceptTouchEvent(true)
    }
}
