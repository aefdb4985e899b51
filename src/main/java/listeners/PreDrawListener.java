package listeners;

import android.view.ViewTreeObserver;

import app.blur.RealBlurView;

/**
 * The blur view's pre-draw listener: renders a new blurred frame before each draw.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final RealBlurView blurView;

    public PreDrawListener(int kind, RealBlurView blurView) {
        this.kind = kind;
        this.blurView = blurView;
    }

    @Override
    public final boolean onPreDraw() {
        this.blurView.blurFrame();
        // True lets the draw go ahead with the new blurred frame.
        return true;
    }
}
