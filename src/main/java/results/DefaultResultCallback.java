package results;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import timber.log.Timber;

/**
 * Result callbacks that only report the outcome: 28 the in-app update flow, 29 the notification
 * permission request.
 */
public final class DefaultResultCallback implements ActivityResultCallback {
    public final int kind;

    public DefaultResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Only kind 28 checks a result code; other kinds carry a different result type.
        if (kind == 28) {
            // -1 is RESULT_OK; any other code means the update was declined or failed.
            int resultCode = ((ActivityResult) result).getResultCode();
            if (resultCode != -1) {
                Timber.e("Update flow failed! Result code: %d", resultCode);
            }
        } else {
            // Every kind other than 28 lands here. The raw result is only logged, so nothing here
            // acts on a denial.
            Timber.d("Notification permission granted: %s", result);
        }
    }
}
