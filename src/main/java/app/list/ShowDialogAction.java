package app.list;

import com.ixdatro.stickermaker.base.BaseActivity;

import ei.SuspendLambda;

import li.Function2;

import o9.ViewUtils;

import wi.CoroutineScope;

import ci.Continuation;

import di.CoroutineSingletons;

import yh.Unit;

import app.image.DialogUtils;

/**
 * Coroutine body that shows the shared loading dialog over the activity; it finishes in one step
 * and never suspends.
 */
public final class ShowDialogAction extends SuspendLambda implements Function2 {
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
        // Any failure passed in from the previous step is rethrown here, so the dialog is not
        // shown after an error.
        ViewUtils.throwOnFailure(obj);
        DialogUtils.showLoadingDialog(DialogUtils.instance, this.activity);
        return Unit.INSTANCE;
    }
}
