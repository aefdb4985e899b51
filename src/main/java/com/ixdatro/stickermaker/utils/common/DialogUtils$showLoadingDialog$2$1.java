package com.ixdatro.stickermaker.utils.common;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import core.AppDialog;
import core.BaseDialog;

import com.ixdatro.stickermaker.utils.common.DialogUtils;

/**
 * Dismisses the loading dialog when its lifecycle owner is destroyed.
 */
public final class DialogUtils$showLoadingDialog$2$1 implements DefaultLifecycleObserver {
    public final AppDialog dialog;

    public DialogUtils$showLoadingDialog$2$1(AppDialog appDialog) {
        this.dialog = appDialog;
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        BaseDialog baseDialog = this.dialog;
        baseDialog.dismiss();
        DialogUtils.instance.getClass();
        // Compares against loadingDialog, not customDialog, so the two shared slots stay
        // independent.
        if (DialogUtils.loadingDialog == baseDialog) {
            DialogUtils.loadingDialog = null;
        }
    }
}
