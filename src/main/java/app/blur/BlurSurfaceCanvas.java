/*
 * Marker Canvas over a bitmap, so draw code can recognise its offscreen surface.
 */
package app.blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class BlurSurfaceCanvas extends Canvas {
    public BlurSurfaceCanvas(Bitmap bitmap) {

        super(bitmap);
    }
}
