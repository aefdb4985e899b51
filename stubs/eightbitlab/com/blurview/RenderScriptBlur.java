// Stand-in for eightbitlab.com.blurview.RenderScriptBlur (the BlurView library's software blur; not served here).
// It draws the input bitmap as it is: no blur.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

public class RenderScriptBlur {
    public RenderScriptBlur(Context context) {
    }

    public Bitmap setInput(Bitmap bitmap, float blurRadius) {
        return bitmap;
    }

    public void draw(Canvas canvas, Bitmap bitmap) {
        canvas.drawBitmap(bitmap, 0f, 0f, null);
    }

    public void destroy() {
    }
}
