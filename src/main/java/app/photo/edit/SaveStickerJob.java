/*
 * Runs saveStickerJob as a coroutine block with the view model, view, image path and sticker it
 * was built with. create makes a new instance from these fields and ignores its scope argument,
 * and invoke starts that instance. invokeSuspend calls saveStickerJob once at label 0; after a
 * suspension it resumes at label 1 and only rethrows a failure.
 */
package app.photo.edit;

import android.view.View;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;
import com.ixdatro.stickermaker.ui.screen.edit_photo.EditPhotoViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that saves the edited sticker over the existing one (saveStickerJob).
 */
public final class SaveStickerJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditPhotoViewModel viewModel;
    public final View view;
    public final String imagePath;
    public final WhatsappSticker sticker;
    public int label;

    public SaveStickerJob(EditPhotoViewModel viewModel, View view, String imagePath, WhatsappSticker sticker, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.view = view;
        this.imagePath = imagePath;
        this.sticker = sticker;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is not used, because saveStickerJob takes none; each start still gets
        // its own label.
        SaveStickerJob task = new SaveStickerJob(this.viewModel, this.view, this.imagePath, this.sticker, continuation);
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveStickerJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Moved to 1 before the call, so resuming does not run saveStickerJob again and
                // overwrite the sticker twice.
                this.label = 1;
                result = SaveStickerJobKt.saveStickerJob(this.viewModel, this.view, this.imagePath, this.sticker, this);
                // When saveStickerJob pauses, the marker is returned so the caller waits for the
                // resume.
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Whatever saveStickerJob returned is dropped; only a failure is rethrown.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
