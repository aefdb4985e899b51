/*
 * Runs saveSticker as a resumable coroutine body. invoke starts a copy made by create holding the
 * view model, pack id, title, context, both views and the frame drawable. invokeSuspend calls
 * saveSticker once with them, suspends while it works, rethrows any failure on resume, and
 * completes with Unit whatever saveSticker returns.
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
 * Coroutine body of saving the animated sticker into the pack packId, or into a new pack named title
 * (saveSticker).
 */
public final class SaveStickerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ZenneVelViewModel viewModel;
    public final String packId;
    /**
     * Passed to saveSticker together with packId; which of the two it uses is decided there.
     */
    public final String title;
    public final Context context;
    public final View anchorView;
    public final View previewView;
    public final FrameAnimationDrawable drawable;
    /**
     * 0 before saveSticker is called and 1 after it has suspended; other values throw.
     */
    public int label;

    public SaveStickerCoroutine(ZenneVelViewModel viewModel, String packId, String title, Context context, View anchorView, View previewView, FrameAnimationDrawable drawable, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.packId = packId;
        this.title = title;
        this.context = context;
        this.anchorView = anchorView;
        this.previewView = previewView;
        this.drawable = drawable;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start works on its own copy, so its label and completion are not shared with this
        // one.
        SaveStickerCoroutine task = new SaveStickerCoroutine(this.viewModel, this.packId, this.title, this.context, this.anchorView, this.previewView, this.drawable, continuation);
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveStickerCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that a resume does not save the sticker a second time.
                this.label = 1;
                result = SaveStickerCoroutineKt.saveSticker(this.viewModel, this.packId, this.title, this.context, this.anchorView, this.previewView, this.drawable, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows a failed save so the coroutine ends with that exception.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
