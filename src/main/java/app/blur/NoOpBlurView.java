/*
 * Do-nothing BlurViewFacade whose draw always returns true, the same result RealBlurView gives
 * while blurring is disabled; setBlurAutoUpdate returns itself for chaining.
 */
package app.blur;

import android.graphics.Canvas;

public final class NoOpBlurView implements BlurViewFacade {
    @Override // app.blur.BlurViewFacade
    public void updateSize() {
    }

    @Override // app.blur.BlurViewFacade
    public boolean draw(Canvas canvas) {
        return true;
    }

    @Override // app.blur.BlurViewFacade
    public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
        return this;
    }

    @Override // app.blur.BlurViewFacade
    public void destroy() {
    }
}
