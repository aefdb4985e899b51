package app.list;

import com.ixdatro.stickermaker.base.BaseEditActivity;

import editing.EditListener;

import widgets.ChangeListener;

/**
 * Holds one BaseEditActivity reference for the two listener interfaces it implements.
 */
public final class ActivityHolder implements EditListener, ChangeListener {

    public final BaseEditActivity activity;

    public ActivityHolder(BaseEditActivity baseEditActivity) {
        this.activity = baseEditActivity;
    }
}
