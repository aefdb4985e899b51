/*
 * Base dialog fragment that inflates a view binding and subscribes its views to the five events of
 * a BaseViewModel. onCreateView keeps one binding across view recreations while it can, and
 * onViewCreated registers observers tied to the view lifecycle. showErrorDialog shows a message in
 * a dialog after dismissing any loading dialog.
 */
package com.ixdatro.stickermaker.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import app.image.DialogUtils;

import helpers.DialogObserver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.ads.ItemClickFunction;
import app.ads.ObserverWrapper;

public abstract class BaseDialogFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends DialogFragment {

    public ViewBinding binding;

    public abstract ViewBinding inflateBinding();

    public abstract BaseViewModel getViewModel();

    /**
     * Throws UninitializedPropertyAccessException when read before onCreateView has set the
     * binding.
     */
    public final ViewBinding getBinding() {
        ViewBinding binding = this.binding;
        if (binding != null) {
            return binding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is reused across view recreation while its root is detached; a root still
        // held by an earlier dialog is replaced by a freshly inflated binding.
        if (binding == null || binding.getRoot().getParent() != null) {
            ViewBinding inflated = inflateBinding();
            Intrinsics.checkNotNullParameter(inflated, "<set-?>");
            binding = inflated;
            // A clickable root consumes touches, so they do not fall through to views beneath the
            // dialog content.
            getBinding().getRoot().setClickable(true);
        }
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        BaseViewModel vm = getViewModel();
        // Observers use the view lifecycle owner, so they stop with the view and are added afresh
        // for each new view instead of piling up on the fragment.
        vm.loadingState.observe(getViewLifecycleOwner(), new DialogObserver(this, 0));
        vm.loadEvent.observe(getViewLifecycleOwner(), new DialogObserver(this, 1));
        vm.successEvent.observe(getViewLifecycleOwner(), new DialogObserver(this, 2));
        vm.dismissEvent.observe(getViewLifecycleOwner(), new DialogObserver(this, 3));
        vm.toastEvent.observe(getViewLifecycleOwner(), new ObserverWrapper(17, new ItemClickFunction(3, this)));
    }

    public final void showErrorDialog(String message) {
        // Null or blank messages show nothing. The loading dialog is dismissed first so the two do
        // not stack, and no dialog appears if the fragment has no context, for example once
        // detached.
        if (message != null && !StringsKt.isBlank(message)) {
            DialogUtils dialogHelper = DialogUtils.instance;
            dialogHelper.getClass();
            DialogUtils.dismissLoadingDialog();
            Context ctx = this.getContext();
            if (ctx != null) {
                DialogUtils.showDialogWithDefaults(dialogHelper, ctx, message,
                        this.getString(com.ixdatro.stickermaker.R.string.text_ok), null, 249);
            }
        }
    }

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }
}
