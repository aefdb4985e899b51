/*
 * Coroutine body that turns a view model's loading state off. In one step, without suspending, it
 * writes a debug log line and sets loadingState to FALSE. ShowLoadingSuspend sets the same state
 * to TRUE, so the two together mark the start and end of a loading period for observers.
 */
package app.list;
import kotlin.ResultKt;

import android.util.Log;

import com.ixdatro.stickermaker.base.BaseViewModel;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import utils.ViewUtils;

public final class HideLoadingSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseViewModel this$0;

    public HideLoadingSuspend(BaseViewModel baseViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = baseViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HideLoadingSuspend(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((HideLoadingSuspend) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before anything is logged, so the loading state
        // is left unchanged.
        ResultKt.throwOnFailure(obj);
        Log.d("BaseViewModel_jdoe", "hideLoading_84: ");
        this.this$0.loadingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
