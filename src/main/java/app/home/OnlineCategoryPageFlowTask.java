/*
 * Runs collectOnlineCategoryPages for a category page's own view model flow, so collection happens
 * only while the lifecycle owner is at least at minState. The owner, threshold, flow and fragment
 * are captured once and copied by create into each new task, which invoke then runs through
 * invokeSuspend. The single suspension point is the call to collectOnlineCategoryPages; its
 * returned value is dropped and the task completes with Unit.
 */
package app.home;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.ixdatro.stickermaker.ui.screen.home.online.OnlineCategoryFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * Collects the page view model's flow of a category page while the owner is at least minState
 * (collectOnlineCategoryPages).
 */
public final class OnlineCategoryPageFlowTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LifecycleOwner lifecycleOwner;
    public final Lifecycle.State minState;
    public final Flow flow;
    public final OnlineCategoryFragment fragment;
    /**
     * Set to 1 just before the collection call, so the resume after a suspension goes straight to
     * case 1 instead of starting collection a second time.
     */
    public int label;

    public OnlineCategoryPageFlowTask(LifecycleOwner lifecycleOwner, Lifecycle.State minState, Flow flow, Continuation continuation, OnlineCategoryFragment fragment) {
        super(2, continuation);
        this.lifecycleOwner = lifecycleOwner;
        this.minState = minState;
        this.flow = flow;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        OnlineCategoryPageFlowTask task = new OnlineCategoryPageFlowTask(this.lifecycleOwner, this.minState, this.flow, continuation, this.fragment);
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OnlineCategoryPageFlowTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // The fragment is passed twice, as the first and the fifth argument.
                result = OnlineCategoryPageFlowTaskKt.collectOnlineCategoryPages(this.fragment, this.lifecycleOwner, this.minState, this.flow, this.fragment, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A collection that ended with an exception is rethrown here on resume.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
