/*
 * Coroutine body that asks BitmapSaver to work with a file path for an edit activity and forwards
 * the resulting bitmap to a callback. It wraps the one-argument callback in an ImageResultListener
 * and passes the activity, the path and the listener to BitmapSaver.save. It completes with Unit
 * as soon as save returns. When the listener fires depends on BitmapSaver.
 */
package app.list;
import kotlin.ResultKt;

import app.image.ImageResultListener;
import com.ixdatro.stickermaker.base.BaseEditActivity;

import app.image.BitmapSaver;

import kotlin.coroutines.Continuation;
import android.graphics.Bitmap;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import utils.ViewUtils;

public final class StickerSaveTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final String $outputFile;
    public final BaseEditActivity this$0;

    public StickerSaveTask(BaseEditActivity baseEditActivity, String outputFile, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.this$0 = baseEditActivity;
        this.$outputFile = outputFile;
        this.$callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create carries the activity, path and callback over unchanged, so every copy saves the
        // same file for the same caller.
        return new StickerSaveTask(this.this$0, this.$outputFile, this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((StickerSaveTask) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BaseEditActivity baseEditActivity = this.this$0;
        // The path captured at construction, passed unchanged to BitmapSaver.
        String file = this.$outputFile;
        // The wrapper hands the loaded bitmap to the callback; when loading fails there is no
        // bitmap and the callback is not called.
        ImageResultListener callbackWrapper = new ImageResultListener() {
            @Override
            public void onResult(Bitmap bitmap) {
                // The bitmap is forwarded exactly as the saver reports it; a null bitmap reaches
                // the callback as null.
                $callback.invoke(bitmap);
            }

            @Override
            public void onFailure() {
            }
        };
        // Any exception thrown by save is not caught here and ends this coroutine with that
        // failure.
        BitmapSaver.save(baseEditActivity, file, callbackWrapper);
        return Unit.INSTANCE;
    }
}
