/*
 * Shows a Drawable as a sticker at the drawable's intrinsic size, drawn through the sticker's
 * transform matrix.
 */
package sticker.text;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawableSticker extends StickerBase {
    public final Drawable drawable;
    public final Rect bounds2;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;

        // The bounds are taken once, here, while getWidth and getHeight read the intrinsic size
        // again on every call.
        bounds2 = new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    @Override
    public final void draw(Canvas canvas) {
        // save and restore keep the matrix from carrying over into later drawing on the same
        // canvas.
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(bounds2);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public final int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public final int getWidth() {
        return drawable.getIntrinsicWidth();
    }
}
