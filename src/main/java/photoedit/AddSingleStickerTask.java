/*
 * Drives addStickerJob as a two-step state machine: invoke starts a new task built by create with
 * the given continuation, and invokeSuspend reads label to either call the job or take the value
 * it resumes with. The view is handed to the job as is.
 */
package photoedit;

import app.photo.edit.AddStickerJobKt;

import android.view.View;
import com.ixdatro.stickermaker.ui.screen.edit_photo.EditPhotoViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of the static editor's single add: saves the edited image as a new sticker of pack
 * packId, or of a new pack named title (addStickerJob).
 */
public final class AddSingleStickerTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditPhotoViewModel viewModel;
    public final String packId;
    public final String title;
    public final View view;
    /**
     * Step counter: 0 to start, 1 after the job call; a resume at any other value throws.
     */
    public int label;

    public AddSingleStickerTask(EditPhotoViewModel viewModel, String packId, String title, View view, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.packId = packId;
        this.title = title;
        this.view = view;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy carries all four arguments, the view included, so each run calls the job with
        // the same inputs.
        AddSingleStickerTask task = new AddSingleStickerTask(this.viewModel, this.packId, this.title, this.view, continuation);
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AddSingleStickerTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Advanced first, so a later resume skips the call and lands in case 1.
                this.label = 1;
                result = AddStickerJobKt.addStickerJob(this.viewModel, this.packId, this.title, this.view, this);
                // COROUTINE_SUSPENDED means the job has not finished; returning it frees the
                // thread until the job resumes this task.
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed job surfaces here as an exception; on success the run returns Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
