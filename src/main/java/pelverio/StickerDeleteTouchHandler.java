package pelverio;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

import stickerapi.StickerContainer;

/**
 * Tap deletes the currently selected sticker, a0, passing it even when it is null.
 */
public final class StickerDeleteTouchHandler implements StickerTouchListener {
    @Override
    public final void onClick(StickerContainer stickerContainer, MotionEvent motionEvent) {
        StickerView stickerView = (StickerView) stickerContainer;
        stickerView.k(stickerView.a0);
    }

    @Override
    public final void onMove(StickerContainer stickerContainer, MotionEvent motionEvent) {
    }

    @Override
    public final void onUp(StickerContainer stickerContainer, MotionEvent motionEvent) {
    }
}
