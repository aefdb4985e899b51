/*
 * Runs addStickersJob as a resumable state machine: invoke starts a copy made by create, and
 * invokeSuspend reads label to know whether it is starting the job or being resumed with its
 * result.
 */
package photoedit;

import app.photo.edit.AddStickersJobKt;

import com.ixdatro.stickermaker.ui.screen.edit_photo.EditPhotoViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of the static editor's multi-image add: the images saved into the temp directory become
 * stickers of pack packId, or of a new pack named title (addStickersJob).
 */
public final class AddMultipleStickersTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditPhotoViewModel viewModel;
    public final String packId;
    public final String title;
    /**
     * 0 before the job starts, 1 once it has been called; any other value is rejected.
     */
    public int label;

    public AddMultipleStickersTask(EditPhotoViewModel viewModel, String packId, String title, Continuation continuation) {
        // Arity 2 matches the scope and continuation arguments of invoke.
        super(2, continuation);
        this.viewModel = viewModel;
        this.packId = packId;
        this.title = title;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AddMultipleStickersTask task = new AddMultipleStickersTask(this.viewModel, this.packId, this.title, continuation);
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh copy per invoke keeps label from leaking between runs; the scope is not passed
        // into it.
        return ((AddMultipleStickersTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after suspension enters case 1.
                this.label = 1;
                result = AddStickersJobKt.addStickersJob(this.viewModel, this.packId, this.title, this);
                if (result == suspended) {
                    // The job has suspended and will call invokeSuspend again with its outcome.
                    return suspended;
                }
                break;
            case 1:
                // Rethrows a failure the job resumed with; otherwise the run ends with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
