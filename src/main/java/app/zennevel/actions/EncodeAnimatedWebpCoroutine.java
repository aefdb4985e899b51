/*
 * Runs encodeAnimatedWebp as a resumable coroutine body and gives back its result. invoke starts a
 * copy made by create, which carries every input: the scale, the context, the view and overlay
 * view, the frame drawable, the view model and the pack id. invokeSuspend calls encodeAnimatedWebp
 * once and returns its value, or its suspension marker while it is still running.
 */
package app.zennevel.actions;

import android.content.Context;
import android.view.View;
import com.ixdatro.stickermaker.ui.screen.edit_animated.ZenneVelViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ui.FrameAnimationDrawable;

/**
 * Coroutine body that encodes the animated sticker into the pack's folder; its result is the file's path
 * (encodeAnimatedWebp).
 */
public final class EncodeAnimatedWebpCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed through unchanged to encodeAnimatedWebp, like every other field except label.
     */
    public final float scale;
    public final Context context;
    public final View view;
    public final View overlayView;
    public final FrameAnimationDrawable drawable;
    public final ZenneVelViewModel viewModel;
    public final String packId;
    /**
     * 0 before encoding starts and 1 after it has suspended; other values throw.
     */
    public int label;

    public EncodeAnimatedWebpCoroutine(float scale, Context context, View view, View overlayView, FrameAnimationDrawable drawable, ZenneVelViewModel viewModel, String packId, Continuation continuation) {
        super(2, continuation);
        this.scale = scale;
        this.context = context;
        this.view = view;
        this.overlayView = overlayView;
        this.drawable = drawable;
        this.viewModel = viewModel;
        this.packId = packId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // All seven inputs are copied, so each start encodes with the same inputs as the body it
        // came from.
        EncodeAnimatedWebpCoroutine task = new EncodeAnimatedWebpCoroutine(this.scale, this.context, this.view, this.overlayView, this.drawable, this.viewModel, this.packId, continuation);
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((EncodeAnimatedWebpCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before encoding, so the resume goes to case 1 instead of encoding a second
                // file.
                this.label = 1;
                result = EncodeAnimatedWebpCoroutineKt.encodeAnimatedWebp(this.scale, this.context, this.view, this.overlayView, this.drawable, this.viewModel, this.packId, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows an encoding failure, so no path is returned for it.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Unlike the other action bodies, this returns the encoder's value, either from case 0
        // directly or as the resume value in case 1.
        return result;
    }
}
