/*
 * Runs renamePackCoroutine once as a resumable state machine: invoke makes a fresh copy through
 * create, and invokeSuspend either starts the rename (label 0) or, after a suspension, only checks
 * the delivered result (label 1).
 */
package sticker;

import com.ixdatro.stickermaker.ui.screen.pack_local_detail.PackUserDetailViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of the pack rename: gives the pack packId the name newName (renamePackCoroutine).
 */
public final class RenamePackContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PackUserDetailViewModel viewModel;
    public final String packId;
    public final String newName;
    /**
     * Resume point; stays 0 until the rename has been started, then 1.
     */
    public int label;

    public RenamePackContinuation(PackUserDetailViewModel viewModel, String packId, String newName, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.packId = packId;
        this.newName = newName;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is not used; copying the captured fields gives each run its own label.
        return new RenamePackContinuation(this.viewModel, this.packId, this.newName, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RenamePackContinuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Recorded before the call, since a suspended call re-enters this method and must
                // not rename a second time.
                this.label = 1;
                // Arguments go as viewModel, newName, packId, the reverse of this class's field
                // order for the last two.
                if (RenamePackCoroutineKt.renamePackCoroutine(this.viewModel, this.newName, this.packId, this) == suspended) {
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
