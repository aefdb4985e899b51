/*
 * Holds one edit activity so that a single object can serve as both the sticker-operation listener
 * and the colour-selection listener for it.
 */
package app.list;

import com.ixdatro.stickermaker.base.BaseEditActivity;

import com.xiaopo.flying.sticker.StickerView.OnStickerOperationListener;

import ue.OnSelectColorListener;

public final class ActivityHolder implements OnStickerOperationListener, OnSelectColorListener {

    public final BaseEditActivity activity;

    public ActivityHolder(BaseEditActivity baseEditActivity) {
        this.activity = baseEditActivity;
    }
}
