/*
 * Lets one Observer class serve four LiveData streams of a BaseDialogFragment, with the type fixed
 * at construction choosing the reaction. Types 0 and 1 use the emitted value; types 2 and 3 ignore
 * it and show a fixed string resource.
 */
package helpers;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.base.BaseDialogFragment;

import app.image.DialogUtils;

/**
 * The dialog fragment's view-model observers, by type: 0 toggles the loading dialog, 1 shows the
 * given message, 2 shows no-internet and 3 shows timeout.
 */
public final class DialogObserver implements Observer {
    public final BaseDialogFragment fragment;

    public final int type;

    public DialogObserver(BaseDialogFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0: {
                // Only TRUE shows the dialog; FALSE and null dismiss it.
                if (Boolean.TRUE.equals(value)) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        // The loading dialog needs an activity, so a fragment that is already
                        // detached shows nothing.
                        DialogUtils.showLoadingDialog(DialogUtils.instance, activity);
                    }
                } else {
                    DialogUtils.dismissLoadingDialog();
                }
                return;
            }
            case 1:
                // The value is cast to String, so this stream must emit strings or null.
                fragment.showErrorDialog((String) value);
                return;
            case 2:
                fragment.showErrorDialog(fragment.getString(R.string.error_no_internet_connection_message));
                return;
            // Any type above 2 lands here and shows the timeout message.
            default:
                fragment.showErrorDialog(fragment.getString(R.string.connection_timeout_error_message));
                return;
        }
    }
}
