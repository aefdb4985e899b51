/*
 * Lifecycle observer for an AlertDialog shown through DialogUtils. When the owner is destroyed it
 * dismisses the dialog and clears the shared customDialog slot, but only if that slot still holds
 * this same dialog.
 */
package com.ixdatro.stickermaker.utils.common;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.appcompat.app.AlertDialog;
import android.app.Dialog;

import app.image.DialogUtils;

public final class DialogUtils$showDialog$6$1 implements DefaultLifecycleObserver {
    public final AlertDialog dialog;

    public DialogUtils$showDialog$6$1(AlertDialog appDialog) {
        this.dialog = appDialog;
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        Dialog baseDialog = this.dialog;
        baseDialog.dismiss();
        DialogUtils.instance.getClass();
        if (DialogUtils.customDialog == baseDialog) {
            DialogUtils.customDialog = null;
        }
    }
}
