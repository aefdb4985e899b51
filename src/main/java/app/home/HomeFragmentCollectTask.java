/*
 * A suspend lambda that makes one suspend call, collectAdState, then finishes with Unit. create
 * copies every captured field into a new instance, and invoke runs that copy, so each start begins
 * at label 0. If collectAdState suspends, this returns the suspension marker and is resumed with
 * label 1, only to check the outcome.
 */
package app.home;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.ixdatro.stickermaker.ui.screen.home.online.HomeFragment;
import com.ixdatro.stickermaker.ui.screen.home.online.HomeFragmentViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * Collects the online tab's flow while the owner is at least minState (collectAdState).
 */
public final class HomeFragmentCollectTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LifecycleOwner lifecycleOwner;
    public final Lifecycle.State minState;
    public final Flow flow;
    public final HomeFragment fragment;
    public final HomeFragmentViewModel viewModel;
    /**
     * Holds 0 before the call and 1 after it was made; any other value throws on resume.
     */
    public int label;

    public HomeFragmentCollectTask(LifecycleOwner lifecycleOwner, Lifecycle.State minState, Flow flow, Continuation continuation, HomeFragment fragment, HomeFragmentViewModel viewModel) {
        super(2, continuation);
        this.lifecycleOwner = lifecycleOwner;
        this.minState = minState;
        this.flow = flow;
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is not used; only the continuation is taken.
        HomeFragmentCollectTask task = new HomeFragmentCollectTask(this.lifecycleOwner, this.minState, this.flow, continuation, this.fragment, this.viewModel);
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HomeFragmentCollectTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set before the call, so a resume goes into case 1.
                this.label = 1;
                // The fragment is passed as both the first and the fifth argument, and this lambda
                // is the continuation collectAdState resumes.
                result = HomeFragmentCollectTaskKt.collectAdState(this.fragment, this.lifecycleOwner, this.minState, this.flow, this.fragment, this.viewModel, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure from collectAdState is rethrown here and ends the lambda with it.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Whatever collectAdState returned is dropped; the lambda only completes.
        return Unit.INSTANCE;
    }
}
