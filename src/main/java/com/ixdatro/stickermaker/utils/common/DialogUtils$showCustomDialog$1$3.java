/*
 * Lifecycle observer that dismisses a custom dialog when its owner is destroyed, then clears
 * DialogUtils.customDialog only if it still refers to this dialog, so a newer dialog stored there
 * keeps its reference.
 */
package com.ixdatro.stickermaker.utils.common;

import android.app.Dialog;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.image.DialogUtils;

public final class DialogUtils$showCustomDialog$1$3 implements DefaultLifecycleObserver {
    public final Dialog dialog;

    public DialogUtils$showCustomDialog$1$3(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        this.dialog.dismiss();
        DialogUtils.instance.getClass();
        if (DialogUtils.customDialog == this.dialog) {
            DialogUtils.customDialog = null;
        }
    }
}
