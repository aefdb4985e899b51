/*
 * Lifecycle observer that dismisses a loading AlertDialog when its owner is destroyed and clears
 * DialogUtils.loadingDialog, not customDialog, only while it still holds this dialog; a newer
 * loading dialog stored there is left untouched.
 */
package com.ixdatro.stickermaker.utils.common;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.appcompat.app.AlertDialog;
import android.app.Dialog;

import app.image.DialogUtils;

public final class DialogUtils$showLoadingDialog$2$1 implements DefaultLifecycleObserver {
    public final AlertDialog dialog;

    public DialogUtils$showLoadingDialog$2$1(AlertDialog appDialog) {
        this.dialog = appDialog;
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        Dialog baseDialog = this.dialog;
        baseDialog.dismiss();
        DialogUtils.instance.getClass();
        if (DialogUtils.loadingDialog == baseDialog) {
            DialogUtils.loadingDialog = null;
        }
    }
}
