/*
 * Base fragment that inflates its view binding through a three-argument factory and subscribes to
 * the loading, load, success, dismiss and toast events of its BaseViewModel. Subclasses supply the
 * factory and the view model and may override onBindingReady, which runs after the view exists and
 * before the observers are added. Each event goes to a FragmentResultHandler chosen by index, and
 * showErrorDialog swaps the loading dialog for a message dialog.
 */
package com.ixdatro.stickermaker.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.ixdatro.stickermaker.R;

import app.image.DialogUtils;

import app.ads.resume.ChooseMultiPhotoLayoutManagerFactory;

import app.list.FragmentResultHandler;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.ads.ObserverWrapper;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class BaseFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends Fragment {
    public abstract Function3 inflateBinding();

    public abstract BaseViewModel getViewModel();

    public ViewBinding binding;

    /**
     * Built on first access from the factory object. getViewModelHolder returns the value it
     * holds, which is itself a Lazy.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ChooseMultiPhotoLayoutManagerFactory(5, this));

    public void onBindingReady() {}

    public final Lazy getViewModelHolder() {
        return (Lazy) viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Unlike the dialog fragment, a new binding is inflated each time. The factory gets false
        // for attaching because the fragment manager adds the returned root to the container
        // itself, and attaching here would make that later add fail.
        this.binding = (ViewBinding) inflateBinding().invoke(inflater, container, Boolean.FALSE);
        Intrinsics.checkNotNull(binding);
        binding.getRoot().setClickable(true);
        ViewBinding bind = this.binding;
        Intrinsics.checkNotNull(bind);
        return bind.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Called before any observer is registered, so subclass setup is done before events reach
        // the views.
        this.onBindingReady();
        BaseViewModel delegateVm = getViewModel();
        delegateVm.loadingState.observe(this.getViewLifecycleOwner(),
                new ObserverWrapper(19, new FragmentResultHandler(this, 0)));
        delegateVm.loadEvent.observe(getViewLifecycleOwner(), new ObserverWrapper(19,
                new FragmentResultHandler(this, 1)));
        delegateVm.successEvent.observe(getViewLifecycleOwner(), new ObserverWrapper(19,
                new FragmentResultHandler(this, 2)));
        delegateVm.dismissEvent.observe(getViewLifecycleOwner(), new ObserverWrapper(19,
                new FragmentResultHandler(this, 3)));
        delegateVm.toastEvent.observe(getViewLifecycleOwner(), new ObserverWrapper(19,
                new FragmentResultHandler(this, 4)));
    }

    /**
     * Same rules as the dialog fragment's version: null or blank messages are ignored, and nothing
     * is shown without a context.
     */
    public final void showErrorDialog(String message) {
        if (message != null && !StringsKt.isBlank(message)) {
            DialogUtils dialogHelper = DialogUtils.instance;
            dialogHelper.getClass();
            DialogUtils.dismissLoadingDialog();
            Context ctx = this.getContext();
            if (ctx != null) {
                DialogUtils.showDialogWithDefaults(dialogHelper, ctx, message, this.getString(R.string.text_ok),
                        null, 249);
            }
        }
    }


    public static final int DEFAULT_FRAGMENT_CODE;

    static {
        DEFAULT_FRAGMENT_CODE = 0;
    }
}
