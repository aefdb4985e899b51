package pelverio;

import android.view.MotionEvent;

import stickerapi.StickerContainer;

/**
 * Callbacks for a sticker control icon: a tap, a drag move, and the finger lifting.
 */
public interface StickerTouchListener {
    void onClick(StickerContainer stickerContainer, MotionEvent motionEvent);

    void onMove(StickerContainer stickerContainer, MotionEvent motionEvent);

    void onUp(StickerContainer stickerContainer, MotionEvent motionEvent);
}
