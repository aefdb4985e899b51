/*
 * Coroutine body that sets a view model's loadingState to TRUE in one step, without suspending.
 * HideLoadingSuspend sets the same state back to FALSE.
 */
package app.list;
import kotlin.ResultKt;

import com.ixdatro.stickermaker.base.BaseViewModel;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import utils.ViewUtils;

public final class ShowLoadingSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The view model whose state this body changes; create passes it to each new copy.
     */
    public final BaseViewModel this$0;

    public ShowLoadingSuspend(BaseViewModel baseViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = baseViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowLoadingSuspend(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ShowLoadingSuspend) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown first, leaving loadingState unchanged.
        ResultKt.throwOnFailure(obj);
        this.this$0.loadingState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
