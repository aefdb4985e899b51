/*
 * Runs the online category view model's warmup as a coroutine with one suspension point. invoke
 * builds a new task through create and calls invokeSuspend, which calls warmup and returns Unit
 * once it is done.
 */
package app.home;

import com.ixdatro.stickermaker.ui.screen.home.online.OnlineCategoryViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of the online category view model's start: syncs the categories (warmup).
 */
public final class OnlineCategoryWarmupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The only captured state; create passes it on to every new task.
     */
    public final OnlineCategoryViewModel viewModel;
    public int label;

    /**
     * Arity 2 matches invoke's two arguments, the scope and the continuation.
     */
    public OnlineCategoryWarmupTask(OnlineCategoryViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        OnlineCategoryWarmupTask task = new OnlineCategoryWarmupTask(this.viewModel, continuation);
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OnlineCategoryWarmupTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Setting the label before warmup means a resume after suspension goes to case 1
                // and does not call warmup again.
                this.label = 1;
                result = OnlineCategoryWarmupTaskKt.warmup(this.viewModel, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed warmup is rethrown here when the task resumes.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
