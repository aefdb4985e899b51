/*
 * Removes the sticker the view is currently handling when this icon is clicked; move and release
 * events are ignored.
 */
package pelverio;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;


public final class StickerDeleteTouchHandler implements StickerTouchListener {
    @Override
    public final void onClick(StickerView stickerContainer, MotionEvent motionEvent) {
        StickerView stickerView = (StickerView) stickerContainer;
        // The current sticker is passed to remove without a null check, including when no sticker
        // is selected.
        stickerView.remove(stickerView.handlingSticker);
    }

    @Override
    public final void onMove(StickerView stickerContainer, MotionEvent motionEvent) {
    }

    @Override
    public final void onUp(StickerView stickerContainer, MotionEvent motionEvent) {
    }
}
