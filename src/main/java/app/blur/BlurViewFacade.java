/*
 * Operations of a blur view controller: draw, resize, toggle auto-update, tear down.
 */
package app.blur;

import android.graphics.Canvas;

public interface BlurViewFacade {
    boolean draw(Canvas canvas);

    void destroy();

    BlurViewFacade setBlurAutoUpdate(boolean z);

    void updateSize();
}
