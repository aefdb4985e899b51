/*
 * Coroutine body that passes a captured throwable to the view model's handleError and then logs
 * it, in one step without suspending. ErrorHandler launches it on the main dispatcher when a
 * coroutine in the sticker-pack view model's scope fails.
 */
package app.list;
import kotlin.ResultKt;

import android.util.Log;

import com.ixdatro.stickermaker.base.AddStickerPackViewModel;
import com.ixdatro.stickermaker.base.BaseViewModel;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import utils.ViewUtils;

public final class ShowErrorSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Throwable $err;
    public final AddStickerPackViewModel this$0;

    public ShowErrorSuspend(AddStickerPackViewModel addStickerPackViewModel, Throwable throwable, Continuation continuation) {
        super(2, continuation);
        this.this$0 = addStickerPackViewModel;
        this.$err = throwable;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies both captured values, so every run handles the same throwable on the same
        // view model.
        return new ShowErrorSuspend(this.this$0, this.$err, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ShowErrorSuspend) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so handleError never sees it.
        ResultKt.throwOnFailure(obj);
        BaseViewModel baseViewModel = this.this$0;
        // handleError runs before the log line, so if it throws, the log line is skipped.
        baseViewModel.handleError(this.$err);
        Log.d("AddStickerPackViewModel_jdoe", "err: " + this.$err);
        return Unit.INSTANCE;
    }
}
