/*
 * Draws a Drawable like DrawableSticker and passes move, click and up events on to whatever
 * listener is currently assigned, doing nothing while it is null. Callers choose behaviour by
 * assigning a listener and an action code. StickerBase creates close (0) and scale (3) icons, and
 * TextSticker2 adds edit (1) and flip (2).
 */
package sticker.text;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import pelverio.StickerTouchListener;

import com.xiaopo.flying.sticker.StickerView;

/**
 * Control icon drawn on a sticker; touch events are forwarded to its listener.
 * */
public final class TouchableIconDrawable extends DrawableSticker implements StickerTouchListener {
    public StickerTouchListener listener;

    /**
     * Integer code fixed at construction; the icons created here use 0 to 3.
     */
    public final int action;
    public final float minSize = 30f;
    public float startX;
    public float startY;

    public TouchableIconDrawable(Drawable drawable, int i) {
        super(drawable);
        action = i;
    }

    @Override
    public final void onMove(StickerView sticker, MotionEvent motionEvent) {
        // Reading the field once means the null check and the call use the same listener, even if
        // it is reassigned meanwhile.
        StickerTouchListener stickerTouchListener = listener;
        if (stickerTouchListener != null) {
            stickerTouchListener.onMove(sticker, motionEvent);
        }
    }

    @Override
    public final void onClick(StickerView sticker, MotionEvent motionEvent) {
        StickerTouchListener stickerTouchListener = listener;
        if (stickerTouchListener != null) {
            stickerTouchListener.onClick(sticker, motionEvent);
        }
    }

    @Override
    public final void onUp(StickerView sticker, MotionEvent motionEvent) {
        StickerTouchListener stickerTouchListener = listener;
        if (stickerTouchListener != null) {
            stickerTouchListener.onUp(sticker, motionEvent);
        }
    }
}
