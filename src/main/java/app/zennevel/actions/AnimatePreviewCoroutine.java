/*
 * Runs the preview animation of the chosen frames as a resumable coroutine body. invoke starts a
 * copy made by create, and invokeSuspend waits on animatePreview for the activity and frames.
 * Whatever animatePreview returns is dropped, and the body ends with Unit.
 */
package app.zennevel.actions;

import com.ixdatro.stickermaker.ui.screen.edit_animated.ZenneVelPhotoActivity;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that plays the chosen images as the editor's preview animation (animatePreview).
 */
public final class AnimatePreviewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ZenneVelPhotoActivity activity;
    public final List frames;
    /**
     * 0 before animatePreview is called and 1 while it is suspended; other values throw.
     */
    public int label;

    public AnimatePreviewCoroutine(ZenneVelPhotoActivity activity, List frames, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.frames = frames;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is not kept; only the activity, the frames and the new completion carry
        // over.
        AnimatePreviewCoroutine task = new AnimatePreviewCoroutine(this.activity, this.frames, continuation);
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AnimatePreviewCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set first, so the resume goes to case 1 and animatePreview is not started twice.
                this.label = 1;
                result = AnimatePreviewCoroutineKt.animatePreview(this.activity, this.frames, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // An exception from animatePreview surfaces here and ends the coroutine with that
                // failure.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The animation's own result is not passed on; callers only learn that it finished.
        return Unit.INSTANCE;
    }
}
