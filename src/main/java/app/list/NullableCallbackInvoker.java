/*
 * Coroutine body that runs an optional no-argument callback once and completes without suspending.
 * create and invoke copy the captured callback onto a fresh continuation and run it straight away.
 */
package app.list;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import utils.ViewUtils;

public final class NullableCallbackInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $callback;

    public NullableCallbackInvoker(Function0 callback, Continuation continuation) {
        super(2, continuation);
        this.$callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NullableCallbackInvoker(this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((NullableCallbackInvoker) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Function0 callback = this.$callback;
        // Yields null when there is no callback
        Unit unit;
        // A null callback is allowed. The coroutine then completes with a null result instead of
        // Unit, so anything that reads the result has to accept null.
        if (callback != null) {
            callback.invoke();
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        return unit;
    }
}
