/*
 * Coroutine body that calls retry() on the detail view model once and then finishes with Unit,
 * without suspending. invoke builds a fresh instance for the given continuation through create and
 * runs it. The scope argument is cast but not otherwise used.
 */
package app.ralviren;

import com.ixdatro.stickermaker.ui.screen.pack_online_detail.RalviRenDetailViewModel;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RalviRenRetryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RalviRenDetailViewModel viewModel;

    public RalviRenRetryCoroutine(RalviRenDetailViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RalviRenRetryCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RalviRenRetryCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failure result, it is rethrown before retry() is
        // called.
        ResultKt.throwOnFailure(data);
        this.viewModel.retry();
        return Unit.INSTANCE;
    }
}
