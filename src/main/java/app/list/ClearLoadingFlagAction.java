/*
 * A coroutine body, run with an activity, that sets the loadingState value of the view model
 * returned by the activity's createViewModel() to false and then finishes without suspending.
 * invoke() builds a fresh copy through create() and starts it with Unit, so each launch runs on
 * its own instance holding the same activity.
 */
package app.list;
import kotlin.ResultKt;

import com.ixdatro.stickermaker.base.BaseActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import utils.ViewUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class ClearLoadingFlagAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseActivity activity;

    public ClearLoadingFlagAction(BaseActivity baseActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = baseActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearLoadingFlagAction(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearLoadingFlagAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if this coroutine was resumed with a failed result, so in that case
        // the flag is left as it was.
        ResultKt.throwOnFailure(obj);
        this.activity.createViewModel().loadingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
