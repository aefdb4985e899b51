/*
 * Coroutine body that, when run, hands the current contents of two shared boxes, an object and an
 * int, to an optional two-argument callback. create binds a fresh copy to a continuation, invoke
 * builds that copy and runs it with Unit, and invokeSuspend does the work and returns Unit without
 * ever suspending.
 */
package app.sticker.detail;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Ref.IntRef;

import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import utils.ViewUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ResultCallbackLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 callback;
    /**
     * Read when the body runs, not when it is built, so whatever was last written to the box
     * before then is what the callback receives.
     */
    public final ObjectRef valueRef;
    public final IntRef countRef;

    public ResultCallbackLambda(Function2 callback, ObjectRef valueRef, IntRef countRef, Continuation completion) {
        // Arity 2 matches the scope and continuation arguments taken by invoke.
        super(2, completion);
        this.callback = callback;
        this.valueRef = valueRef;
        this.countRef = countRef;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ResultCallbackLambda anon = new ResultCallbackLambda(this.callback, this.valueRef,
                this.countRef, completion);
        return anon;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ResultCallbackLambda)this
                .create(((CoroutineScope)p1), ((Continuation)p2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        Function2 callback = this.callback;
        if(callback != null) {
            callback.invoke(this.valueRef.element, this.countRef.element);
        }

        return Unit.INSTANCE;
    }
}
