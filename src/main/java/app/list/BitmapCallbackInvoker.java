package app.list;

import android.graphics.Bitmap;

import continuations.Continuation;

import core.Unit;

import coroutines.SuspendLambda;

import functions.ActionEndListener;
import functions.BackgroundChangeListener;

import intrinsics.CoroutineSingletons;

import utils.ViewUtils;

/**
 * Coroutine body that hands one captured bitmap to a callback. It does nothing else and never
 * suspends.
 */
public final class BitmapCallbackInvoker extends SuspendLambda implements ActionEndListener {
    public final BackgroundChangeListener $callback;
    public final Bitmap $this_apply;

    public BitmapCallbackInvoker(BackgroundChangeListener callback, Bitmap bitmap, Continuation continuation) {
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
        ViewUtils.throwOnFailure(obj);
        // The callback's return value is dropped. The coroutine always completes with Unit,
        // whatever the callback returns.
        this.$callback.invoke(this.$this_apply);
        return Unit.INSTANCE;
    }
}
