package touch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.ixdatro.stickermaker.activity.crop_image.DordaRexImageActivity;

import ui.binding.CutoutEditBinding;

/**
 * Compare button of the cut screen (kind 2): while it is held, the cutout view shows the original
 * picture; lifting the finger shows the edited one again.
 */
public final class CutTouchListener implements View.OnTouchListener {
    public final int kind;
    public final DordaRexImageActivity activity;

    public CutTouchListener(int kind, DordaRexImageActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The binding is cast on each touch, so an activity binding of another type throws here.
        CutoutEditBinding binding = (CutoutEditBinding) activity.binding;
        // Masking strips the pointer index. A second finger gives a pointer action, which matches
        // neither branch.
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            binding.cutoutView.setCompare(true);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            binding.cutoutView.setCompare(false);
        }
        // Returning true on the down keeps the later events of the gesture, including the up,
        // coming here.
        return true;
    }
}
