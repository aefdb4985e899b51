package observer;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function1;

/**
 * Waits for a layout pass that gives the view a size, then hands the view to the action; with
 * once set it stops listening after that.
 */
public final class CutoutLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final Function1 action;
    public final boolean once;

    public CutoutLayoutListener(View view, Function1 action, boolean once) {
        this.view = view;
        this.action = action;
        this.once = once;
    }

    @Override
    public final void onGlobalLayout() {
        // Layout passes that leave the view at zero width or height are skipped. The listener
        // stays registered until a pass gives it a size.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }
        if (once) {
            // The listener is removed before the action runs, so a layout pass the action causes
            // does not run it again.
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        action.invoke(view);
    }
}
