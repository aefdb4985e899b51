package touch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import ui.binding.CutoutSeekBinding;

/**
 * Compare button of the brush cutout screen (kind 1): while it is held, the cutout view compares
 * the cutout with the original picture; lifting the finger ends the comparison.
 */
public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final CutoutSeekBinding binding;

    public TouchListener(int kind, CutoutSeekBinding binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Masking strips the pointer index, so a second finger's pointer actions match neither
        // branch.
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            binding.cutoutView.setComparingMode(true);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // CANCEL also ends the comparison when the gesture is taken away mid-press.
            binding.cutoutView.setComparingMode(false);
        }
        // Returning true keeps the rest of the gesture, including the up, coming here.
        return true;
    }
}
