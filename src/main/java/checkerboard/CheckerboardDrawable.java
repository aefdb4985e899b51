/*
 * Paints a repeating two-colour checkerboard: the constructor draws one 2×2-tile cell into a
 * bitmap and wraps it in a repeating BitmapShader on the shared paint. draw floods the canvas with
 * that paint, and alpha and colour-filter changes go to the same paint.
 */
package checkerboard;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class CheckerboardDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CheckerboardDrawable() {
        super();
        CheckerConfig config = new CheckerConfig();
        int tileSize = config.tileSize;
        int colorLight = config.colorLight;
        int colorDark = config.colorDark;

        // The cell is two tiles wide and two tiles high, so with tileSize 25 it is 50×50 pixels,
        // and the shader repeats it in both directions.
        Bitmap patternBitmap = Bitmap.createBitmap(tileSize * 2, tileSize * 2, Bitmap.Config.ARGB_8888);
        Canvas patternCanvas = new Canvas(patternBitmap);
        Rect tileRect = new Rect(0, 0, tileSize, tileSize);
        Paint tilePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tilePaint.setStyle(Paint.Style.FILL);
        tilePaint.setColor(colorLight);
        // Each offset moves the same rect relative to where it last was. With tileSize 25 the
        // light colour fills (0,0) and (25,25), then the dark colour fills (0,25) and (25,0).
        tileRect.offset(0, 0);
        patternCanvas.drawRect(tileRect, tilePaint);
        tileRect.offset(tileSize, tileSize);
        patternCanvas.drawRect(tileRect, tilePaint);
        tilePaint.setColor(colorDark);
        tileRect.offset(-tileSize, 0);
        patternCanvas.drawRect(tileRect, tilePaint);
        tileRect.offset(tileSize, -tileSize);
        patternCanvas.drawRect(tileRect, tilePaint);

        Shader.TileMode tileMode = Shader.TileMode.REPEAT;
        paint.setShader(new BitmapShader(patternBitmap, tileMode, tileMode));
    }

        @Override
    public void draw(Canvas canvas) {
        // drawPaint fills the whole current clip with the shader, so the bounds set on the
        // drawable are not applied here.
        canvas.drawPaint(paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
