/*
 * Callbacks a sticker icon handler gets for a click, a move and a release, each with the sticker
 * view and the touch event.
 */
package pelverio;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

public interface StickerTouchListener {
    void onClick(StickerView stickerContainer, MotionEvent motionEvent);

    void onMove(StickerView stickerContainer, MotionEvent motionEvent);

    void onUp(StickerView stickerContainer, MotionEvent motionEvent);
}
