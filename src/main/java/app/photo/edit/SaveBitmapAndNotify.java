/*
 * Runs saveBitmapAndNotify as a coroutine block with the view, view model, size, notify flag and
 * selected position it was built with. create copies these into a new instance and keeps nothing
 * of its scope argument; invoke starts that instance. invokeSuspend calls saveBitmapAndNotify once
 * at label 0, and after a suspension resumes at label 1, only rethrowing a failure.
 */
package app.photo.edit;

import android.view.View;
import com.ixdatro.stickermaker.ui.screen.edit_photo.EditPhotoViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that saves the edited image as a 512x512 file and tells the editor (saveBitmapAndNotify).
 */
public final class SaveBitmapAndNotify extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View view;
    public final EditPhotoViewModel viewModel;
    public final int size;
    public final boolean notify;
    /**
     * May be null; it is handed to saveBitmapAndNotify as it is.
     */
    public final Integer selectPosition;
    public int label;

    public SaveBitmapAndNotify(View view, EditPhotoViewModel viewModel, int size, boolean notify, Integer selectPosition, Continuation continuation) {
        super(2, continuation);
        this.view = view;
        this.viewModel = viewModel;
        this.size = size;
        this.notify = notify;
        this.selectPosition = selectPosition;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope in value is dropped, because saveBitmapAndNotify takes no scope.
        SaveBitmapAndNotify task = new SaveBitmapAndNotify(this.view, this.viewModel, this.size, this.notify, this.selectPosition, continuation);
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveBitmapAndNotify) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after suspension does not save the bitmap a
                // second time.
                this.label = 1;
                result = SaveBitmapAndNotifyKt.saveBitmapAndNotify(this.view, this.viewModel, this.size, this.notify, this.selectPosition, this);
                // The suspended marker is passed up so the caller waits until saveBitmapAndNotify
                // resumes this block.
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Only reached with a label other than 0 or 1, which the code here never sets.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
