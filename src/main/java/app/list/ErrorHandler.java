package app.list;

import android.util.Log;

import androidx.lifecycle.l1_2;

import com.google.android.gms.internal.measurement.v5_2;
import com.ixdatro.stickermaker.base.AddStickerPackViewModel;
import com.ixdatro.stickermaker.base.BaseEditActivity;

import async.CoroutineExceptionHandler;
import async.Dispatchers;
import async.ExceptionHandlerKey;

import continuations.ContextElement;
import continuations.CoroutineContext;

import dispatch.MainDispatcherLoader;

import scheduling.DefaultScheduler;

import scopes.CloseableScope;

/**
 * Coroutine exception handler with two modes chosen by constructor. Type 0 holds an
 * AddStickerPackViewModel, and type 1 holds a BaseEditActivity.
 */
public final class ErrorHandler extends ContextElement implements CoroutineExceptionHandler {

    public final int type;

    public final Object owner;

    public ErrorHandler(ExceptionHandlerKey key, AddStickerPackViewModel addStickerPackViewModel) {
        super(key);
        this.type = 0;
        this.owner = addStickerPackViewModel;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        switch (this.type) {
            case 0:
                AddStickerPackViewModel addStickerPackViewModel = (AddStickerPackViewModel) this.owner;
                CloseableScope scope = l1_2.a(addStickerPackViewModel);
                DefaultScheduler defaultScheduler = Dispatchers.defaultDispatcher;
                // The error is not handled inline. It is relaunched on the main dispatcher in the
                // view model's scope, so handleError runs on the UI thread.
                v5_2.x(scope, MainDispatcherLoader.dispatcher, null, new ShowErrorSuspend(addStickerPackViewModel, throwable, null), 2);
                return;
            // This branch covers type 1 only. It logs the failure and closes the activity, and the
            // throwable itself is not used.
            default:
                Log.d("BaseEditActivity_jdoe", "getBitmapFromPath_354: ERROR");
                ((BaseEditActivity) this.owner).finish();
                return;
        }
    }

    public ErrorHandler(ExceptionHandlerKey key, BaseEditActivity baseEditActivity) {
        super(key);
        this.type = 1;
        this.owner = baseEditActivity;
    }
}
