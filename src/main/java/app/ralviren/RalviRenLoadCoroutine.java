/*
 * Coroutine body that calls load() on the detail view model once and then finishes with Unit,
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

public final class RalviRenLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RalviRenDetailViewModel viewModel;

    public RalviRenLoadCoroutine(RalviRenDetailViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RalviRenLoadCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RalviRenLoadCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failure result, it is rethrown before load() is
        // called.
        ResultKt.throwOnFailure(data);
        this.viewModel.load();
        return Unit.INSTANCE;
    }
}
