/*
 * Drives one sharePackCoroutine call as a resumable state machine holding the view model and the
 * Context it needs: invoke builds a new copy through create and runs invokeSuspend, which starts
 * the share on label 0 and, on label 1, only rethrows any failure passed back on resumption.
 */
package sticker;

import android.content.Context;

import com.ixdatro.stickermaker.ui.screen.pack_local_detail.PackUserDetailViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of the pack share: zips the pack and sends it (sharePackCoroutine).
 */
public final class SharePackContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PackUserDetailViewModel viewModel;
    public final Context context;
    /**
     * 0 until sharePackCoroutine has been started, 1 afterwards; other values reach the
     * IllegalStateException branch.
     */
    public int label;

    public SharePackContinuation(PackUserDetailViewModel viewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SharePackContinuation(this.viewModel, this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SharePackContinuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Advanced before calling so a suspended share resumes into case 1 rather than
                // sharing again.
                this.label = 1;
                if (SharePackCoroutineKt.sharePackCoroutine(this.viewModel, this.context, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed share surfaces here as an exception thrown out of the coroutine.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
