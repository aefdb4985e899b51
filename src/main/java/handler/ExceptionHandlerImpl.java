package handler;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * The app-wide handler of uncaught coroutine failures: logs them, so a failed background job does
 * not crash the app.
 */
public final class ExceptionHandlerImpl extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    private static final String TAG = "CoroutineException";

    public ExceptionHandlerImpl() {
        // Registered under CoroutineExceptionHandler.Key so that coroutines find it in their
        // context.
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // The failure is only logged; the coroutine stays cancelled.
        Log.e(TAG, "Uncaught coroutine failure", exception);
    }
}
