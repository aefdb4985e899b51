/*
 * Blur backend contract: prepare, blur a bitmap by radius, draw the result, finish, release, and
 * report the bitmap config.
 */
package app.blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public interface BlurStrategy {
    Bitmap blur(Bitmap bitmap, float f);

    void destroy();

    void drawBlurred(Canvas canvas, Bitmap bitmap);

    void finish();

    Bitmap.Config getConfig();

    void prepare();
}
