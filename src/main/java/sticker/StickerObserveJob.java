/*
 * Hands one call to stickerLifecycleCollector as a resumable state machine: the owner, the minimum
 * state, the flow, the fragment and the view model travel through create into a fresh copy, and
 * invokeSuspend starts the collector on label 0 or, on label 1, only rethrows a failure handed
 * back on resume. The coroutine ends with Unit once the collector returns.
 */
package sticker;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ixdatro.stickermaker.ui.screen.sticker.StickerFragment;
import com.ixdatro.stickermaker.ui.screen.sticker.StickerViewModel;

import app.ui.sticker.StickerLifecycleCollectorKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * Collects the sticker fragment's flow each time the owner's lifecycle reaches minState, and stops
 * when it falls below (stickerLifecycleCollector).
 */
public final class StickerObserveJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LifecycleOwner owner;
    public final Lifecycle.State minState;
    public final Flow flow;
    public final StickerFragment fragment;
    public final StickerViewModel viewModel;
    /**
     * Resume point of invokeSuspend: 0 before the collector starts, 1 after it.
     */
    public int label;

    /**
     * The continuation comes fourth here, between flow and fragment; create passes it in that same
     * slot.
     */
    public StickerObserveJob(LifecycleOwner owner, Lifecycle.State minState, Flow flow, Continuation continuation, StickerFragment fragment, StickerViewModel viewModel) {
        super(2, continuation);
        this.owner = owner;
        this.minState = minState;
        this.flow = flow;
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StickerObserveJob(this.owner, this.minState, this.flow, continuation, this.fragment, this.viewModel);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StickerObserveJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set first so a resume after suspension lands in case 1 and does not start a
                // second collector.
                this.label = 1;
                // The lifecycle is read from owner when the collector starts, not when this job is
                // built.
                if (StickerLifecycleCollectorKt.stickerLifecycleCollector(this.owner.getLifecycle(), this.minState, this.flow, this.fragment, this.viewModel, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
