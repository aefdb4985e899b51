/*
 * A LiveData observer bound to a BaseDialogFragment, whose variant picks how a change is shown.
 * Variant 0 treats the value as a loading flag and shows or dismisses the shared loading dialog.
 * Variant 1 shows the value as an error message. Variant 2 shows the no-internet message, and any
 * other variant shows the connection-timeout message; both of these ignore the value.
 */
package app.list;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.base.BaseDialogFragment;
import app.image.DialogUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BaseDialogObserver implements Observer {
    public final int variant;
    public final BaseDialogFragment fragment;

    public BaseDialogObserver(BaseDialogFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        int variant = this.variant;
        BaseDialogFragment fragment = this.fragment;
        switch (variant) {
            case 0: {
                Boolean loading = (Boolean) object;
                int flag = BaseDialogFragment.DEFAULT_FLAG;
                // areEqual treats a null value as not loading, so null leads to the dismiss path.
                if (Intrinsics.areEqual(loading, Boolean.TRUE)) {
                    androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                    // With no host activity there is no context for the dialog, so the show is
                    // skipped.
                    if (activity != null) {
                        DialogUtils.showLoadingDialog(DialogUtils.instance, activity);
                    }
                } else {
                    Activity activity = fragment.getActivity();
                    // The dismiss is skipped only when the activity is finishing or destroyed. A
                    // null activity still dismisses, since dismissLoadingDialog takes no activity
                    // argument.
                    if (activity == null || !activity.isFinishing()) {
                        Activity currentActivity = fragment.getActivity();
                        if (currentActivity == null || !currentActivity.isDestroyed()) {
                            DialogUtils.dismissLoadingDialog();
                        }
                    }
                }
                // Each branch returns at once, so only one dialog action runs per change.
                return;
            }
            case 1: {
                String message = (String) object;
                int flag = BaseDialogFragment.DEFAULT_FLAG;
                fragment.showErrorDialog(message);
                return;
            }
            case 2: {
                int flag = BaseDialogFragment.DEFAULT_FLAG;
                // The message text comes from the fragment's resources, so getString needs the
                // fragment to be attached.
                fragment.showErrorDialog(fragment.getString(R.string.error_no_internet_connection_message));
                return;
            }
            default: {
                int flag = BaseDialogFragment.DEFAULT_FLAG;
                fragment.showErrorDialog(fragment.getString(R.string.connection_timeout_error_message));
                return;
            }
        }
    }
}
