package helpers;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.base.AddStickerPackActivity;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.image.DialogUtils;
import app.list.AddStickerPackStateHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observes the view model's error event: TRUE hands the pending pack to WhatsApp; an error is shown
 * to the user with the same messages the base activity uses: no internet, timeout, or unknown.
 */
public final class StatusCallback implements Function1 {
    public final AddStickerPackActivity activity;

    public final int kind;

    public StatusCallback(AddStickerPackActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object error) {
        // The view model posts TRUE on the same event when a pack is ready to be added to WhatsApp.
        if (Boolean.TRUE.equals(error)) {
            // TRUE is not an error: the pack goes to the add-pack handler and no message is shown.
            return new AddStickerPackStateHandler(activity, 0).invoke(error);
        }
        // Any open loading dialog is closed before the message appears.
        DialogUtils.dismissLoadingDialog();
        int message;
        // A failed host lookup is reported as no internet.
        if (error instanceof UnknownHostException) {
            message = R.string.error_no_internet_connection_message;
        } else if (error instanceof SocketTimeoutException) {
            message = R.string.connection_timeout_error_message;
        } else {
            message = R.string.unknown_error_message;
        }
        activity.showMessage(activity.getString(message));
        return Unit.INSTANCE;
    }
}
