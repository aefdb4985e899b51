/*
 * Runs loadBitmap for an edit activity as a coroutine with one suspension point, passing it the
 * image path and the callback that receives the bitmap. create rebuilds the task with the same
 * activity, path and callback for a new continuation, and invoke runs it. The task finishes with
 * Unit, and whatever loadBitmap returns is not kept.
 */
package app.list;

import com.ixdatro.stickermaker.base.BaseEditActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that decodes the image at imagePath and hands the bitmap to callback on the main thread
 * (loadBitmap; a failed decode calls nothing).
 */
public final class LoadBitmapContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseEditActivity activity;
    public final String imagePath;
    public final Function1 callback;
    public int label;

    public LoadBitmapContinuation(BaseEditActivity activity, String imagePath, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.imagePath = imagePath;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new LoadBitmapContinuation(this.activity, this.imagePath, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadBitmapContinuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // The call is compared straight against the suspension marker. The label already
                // reads 1, so a resume goes to case 1 and loadBitmap is not called twice.
                if (LoadBitmapContinuationKt.loadBitmap(this.activity, this.imagePath, this.callback, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows a failure that the resume delivers instead of completing normally.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Labels other than 0 and 1 are never set here, so reaching this case means a
                // resume came without a prior start.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
