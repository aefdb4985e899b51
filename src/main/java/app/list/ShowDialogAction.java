/*
 * A coroutine body, run with an activity, that calls DialogUtils.showLoadingDialog on the shared
 * DialogUtils.instance for that activity and then finishes without suspending. invoke() builds a
 * fresh copy through create() and starts it with Unit, so every launch uses its own instance with
 * the same captured activity.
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

import app.image.DialogUtils;

public final class ShowDialogAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseActivity activity;

    public ShowDialogAction(BaseActivity baseActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = baseActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowDialogAction(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowDialogAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the coroutine was resumed with a failed result, and in that case no dialog is
        // shown.
        ResultKt.throwOnFailure(obj);
        DialogUtils.showLoadingDialog(DialogUtils.instance, this.activity);
        return Unit.INSTANCE;
    }
}
