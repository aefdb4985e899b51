/*
 * Runs as a coroutine body that hands one captured bitmap to one captured callback and then
 * finishes without suspending. create copies the captured pair onto a new continuation. invoke
 * builds that copy and runs it straight away. invokeSuspend rethrows a failed resume result before
 * it calls the callback.
 */
package app.list;
import kotlin.ResultKt;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import utils.ViewUtils;

public final class BitmapCallbackInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final Bitmap $this_apply;

    public BitmapCallbackInvoker(Function1 callback, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.$callback = callback;
        this.$this_apply = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BitmapCallbackInvoker(this.$callback, this.$this_apply, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((BitmapCallbackInvoker) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in on resume is thrown here, so the callback is never called for
        // it.
        ResultKt.throwOnFailure(obj);
        this.$callback.invoke(this.$this_apply);
        return Unit.INSTANCE;
    }
}
