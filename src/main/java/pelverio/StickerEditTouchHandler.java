/*
 * When a sticker is selected, the view has an operation listener and the sticker is text-editable,
 * a click opens the add-text screen through the listener's activity. Move and release events do
 * nothing.
 */
package pelverio;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

import app.list.ActivityHolder;

import sticker.text.StickerBase;
import sticker.text.TextEditable;

import com.xiaopo.flying.sticker.StickerView.OnStickerOperationListener;

public final class StickerEditTouchHandler implements StickerTouchListener {
    @Override
    public final void onClick(StickerView stickerContainer, MotionEvent motionEvent) {
        StickerView stickerView = (StickerView) stickerContainer;
        StickerBase stickerBase = stickerView.handlingSticker;
        if (stickerBase != null) {
            OnStickerOperationListener stickerOwner = stickerView.getOnStickerOperationListener();
            if (stickerOwner != null) {
                // The operation listener must be an ActivityHolder; a listener of any other type
                // makes this cast throw ClassCastException.
                ActivityHolder activityHolder = (ActivityHolder) stickerOwner;
                if (stickerBase instanceof TextEditable) {
                    // The activity decides what the false flag selects.
                    activityHolder.activity.showAddTextFragment(false);
                }
            }
        }
    }

    @Override
    public final void onMove(StickerView stickerContainer, MotionEvent motionEvent) {
    }

    @Override
    public final void onUp(StickerView stickerContainer, MotionEvent motionEvent) {
    }
}
