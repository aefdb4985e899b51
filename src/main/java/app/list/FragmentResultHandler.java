/*
 * Shows one result value on a base fragment, with the constructor's type choosing how. Type 0
 * reads a Boolean and shows the loading dialog on true, closing it otherwise. Type 1 shows the
 * value in an error dialog. Types 2 and 3 show fixed no-connection and timeout messages, and any
 * other type shows the unknown-error message. Each branch returns Unit so the object fits a
 * one-argument Kotlin function.
 */
package app.list;

import androidx.fragment.app.FragmentActivity;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.base.BaseFragment;

import app.image.DialogUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentResultHandler implements Function1 {

    public final int type;

    public final BaseFragment baseFragment;

    public FragmentResultHandler(BaseFragment baseFragment, int type) {
        this.type = type;
        this.baseFragment = baseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        BaseFragment baseFragment = this.baseFragment;
        switch (type) {
            case 0: {
                int fragmentCode = BaseFragment.DEFAULT_FRAGMENT_CODE;
                // A null Boolean is not equal to TRUE, so null closes the loading dialog.
                if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
                    FragmentActivity activity = baseFragment.getActivity();
                    // getActivity is null once the fragment is detached. In that case no dialog is
                    // shown, while a later false still closes any dialog that is already open.
                    if (activity != null) {
                        DialogUtils.showLoadingDialog(DialogUtils.instance, activity);
                    }
                } else {
                    DialogUtils.instance.dismissLoadingDialog();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int fragmentCode = BaseFragment.DEFAULT_FRAGMENT_CODE;
                baseFragment.showErrorDialog((String) obj);
                return Unit.INSTANCE;
            }
            case 2: {
                int fragmentCode = BaseFragment.DEFAULT_FRAGMENT_CODE;
                // getString needs the fragment to be attached to a context; on a detached fragment
                // it throws IllegalStateException.
                baseFragment.showErrorDialog(baseFragment.getString(R.string.error_no_internet_connection_message));
                return Unit.INSTANCE;
            }
            case 3: {
                int fragmentCode = BaseFragment.DEFAULT_FRAGMENT_CODE;
                baseFragment.showErrorDialog(baseFragment.getString(R.string.connection_timeout_error_message));
                return Unit.INSTANCE;
            }
            default: {
                int fragmentCode = BaseFragment.DEFAULT_FRAGMENT_CODE;
                baseFragment.showErrorDialog(baseFragment.getString(R.string.unknown_error_message));
                return Unit.INSTANCE;
            }
        }
    }
}
