/*
 * Acts as a coroutine exception handler for one of two owners, fixed by which constructor is used.
 * For a sticker-pack view model (type 0), a failure is handed to a new coroutine on the main
 * dispatcher in that view model's scope, and that coroutine passes the throwable to handleError.
 * For an edit activity (type 1), the failure is logged and the activity is finished.
 */
package app.list;

import android.util.Log;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.base.AddStickerPackViewModel;
import com.ixdatro.stickermaker.base.BaseEditActivity;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineExceptionHandler.Key;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;

public final class ErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final int type;

    /**
     * Holds either the view model or the activity. Its real type follows type, and handleException
     * casts it to match.
     */
    public final Object owner;

    public ErrorHandler(CoroutineExceptionHandler.Key key, AddStickerPackViewModel addStickerPackViewModel) {
        super(key);
        this.type = 0;
        this.owner = addStickerPackViewModel;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        switch (this.type) {
            case 0:
                AddStickerPackViewModel addStickerPackViewModel = (AddStickerPackViewModel) this.owner;
                CoroutineScope scope = ViewModelKt.getViewModelScope(addStickerPackViewModel);
                CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                // Launching on the main dispatcher runs the error handling on the main thread,
                // whatever thread the failing coroutine was using.
                BuildersKt.launch(scope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowErrorSuspend(addStickerPackViewModel, throwable, null));
                return;
            default:
                Log.d("BaseEditActivity_jdoe", "getBitmapFromPath_354: ERROR");
                ((BaseEditActivity) this.owner).finish();
                return;
        }
    }

    public ErrorHandler(CoroutineExceptionHandler.Key key, BaseEditActivity baseEditActivity) {
        super(key);
        this.type = 1;
        this.owner = baseEditActivity;
    }
}
