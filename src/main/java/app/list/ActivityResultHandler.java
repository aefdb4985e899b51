/*
 * Turns one result value into feedback on a base activity, with the constructor's type choosing
 * the reaction. Type 0 reads the value as a Boolean: true calls observeEvents, and anything else
 * closes the loading dialog. Type 1 shows the value as a message string. Types 2 and 3 show fixed
 * no-connection and timeout messages, and any other type shows the unknown-error message. Every
 * branch returns Unit, so the object fits a one-argument Kotlin function.
 */
package app.list;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.base.BaseActivity;

import app.image.DialogUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler implements Function1 {

    /**
     * Chooses the branch in invoke; it is set once in the constructor and never changes.
     */
    public final int type;

    public final BaseActivity baseActivity;

    public ActivityResultHandler(BaseActivity baseActivity, int type) {
        this.type = type;
        this.baseActivity = baseActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        BaseActivity baseActivity = this.baseActivity;
        switch (type) {
            case 0: {
                int defaultFlags = BaseActivity.DEFAULT_FLAGS;
                // areEqual treats a null Boolean as not equal to TRUE, so a null value closes the
                // loading dialog instead of observing.
                if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
                    baseActivity.observeEvents();
                } else {
                    DialogUtils.instance.dismissLoadingDialog();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int defaultFlags = BaseActivity.DEFAULT_FLAGS;
                baseActivity.showMessage((String) obj);
                return Unit.INSTANCE;
            }
            case 2: {
                int defaultFlags = BaseActivity.DEFAULT_FLAGS;
                baseActivity.showMessage(baseActivity.getString(R.string.error_no_internet_connection_message));
                return Unit.INSTANCE;
            }
            case 3: {
                int defaultFlags = BaseActivity.DEFAULT_FLAGS;
                baseActivity.showMessage(baseActivity.getString(R.string.connection_timeout_error_message));
                return Unit.INSTANCE;
            }
            default: {
                int defaultFlags = BaseActivity.DEFAULT_FLAGS;
                baseActivity.showMessage(baseActivity.getString(R.string.unknown_error_message));
                return Unit.INSTANCE;
            }
        }
    }
}
