/*
 * Runs processAllImages as a two-argument coroutine block. create copies the captured arguments
 * into a fresh instance tied to the launching scope, and invoke starts that instance.
 * invokeSuspend then steps through a label: at 0 it calls processAllImages with itself as the
 * continuation. After a suspension it is resumed at 1, where it only rethrows a failure.
 */
package app.photo.edit;

import android.content.Context;
import android.view.View;
import com.ixdatro.stickermaker.ui.screen.edit_photo.EditPhotoViewModel;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that saves every chosen image as a sticker (processAllImages); it runs in the scope it is
 * launched in.
 */
public final class ProcessAllImages extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditPhotoViewModel viewModel;
    public final List images;
    public final int selectedIndex;
    public final View view;
    public final Context context;
    /**
     * Set only by create, from its first argument; an instance made by the constructor alone holds
     * null here. Passed unchanged to processAllImages.
     */
    public CoroutineScope scope;
    /**
     * 0 before processAllImages is called, 1 once it has been started; any other value reaches the
     * default branch.
     */
    public int label;

    public ProcessAllImages(EditPhotoViewModel viewModel, List images, int selectedIndex, View view, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.images = images;
        this.selectedIndex = selectedIndex;
        this.view = view;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets its own instance, so label and scope begin fresh; reusing this one would
        // resume from a stale label.
        ProcessAllImages task = new ProcessAllImages(this.viewModel, this.images, this.selectedIndex, this.view, this.context, continuation);
        task.scope = (CoroutineScope) value;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Always runs a newly created instance, never this one, so the instance this is called on
        // keeps label 0.
        return ((ProcessAllImages) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Moved to 1 before the call, so a resume after suspension lands in case 1 instead
                // of calling processAllImages a second time.
                this.label = 1;
                result = ProcessAllImagesKt.processAllImages(this.scope, this.viewModel, this.images, this.selectedIndex, this.view, this.context, this);
                // The suspended marker means processAllImages paused; returning it hands the pause
                // up to the caller, which later resumes this block.
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // The value processAllImages produced is discarded; only a failure is rethrown,
                // otherwise the block ends with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
