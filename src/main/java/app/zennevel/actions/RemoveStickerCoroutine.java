/*
 * Runs removeSticker as a resumable coroutine body. It saves an edited animated sticker in place
 * of the given WhatsappSticker in pack packId. invoke starts a copy made by create holding the
 * view model, context, both views, the frame drawable, the pack id and the sticker. invokeSuspend
 * calls removeSticker once, waits for it if it suspends, and ends with Unit.
 */
package app.zennevel.actions;

import android.content.Context;
import android.view.View;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;
import com.ixdatro.stickermaker.ui.screen.edit_animated.ZenneVelViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ui.FrameAnimationDrawable;

/**
 * Coroutine body of saving an edited animated sticker over the one it replaces (removeSticker).
 */
public final class RemoveStickerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ZenneVelViewModel viewModel;
    public final Context context;
    public final View anchorView;
    public final View previewView;
    public final FrameAnimationDrawable drawable;
    public final String packId;
    /**
     * The sticker being replaced; it is handed to removeSticker as it is.
     */
    public final WhatsappSticker sticker;
    /**
     * 0 before removeSticker is called and 1 while it is suspended; other values throw.
     */
    public int label;

    public RemoveStickerCoroutine(ZenneVelViewModel viewModel, Context context, View anchorView, View previewView, FrameAnimationDrawable drawable, String packId, WhatsappSticker sticker, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
        this.anchorView = anchorView;
        this.previewView = previewView;
        this.drawable = drawable;
        this.packId = packId;
        this.sticker = sticker;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The new completion is the only thing that differs from this body; every input is carried
        // over.
        RemoveStickerCoroutine task = new RemoveStickerCoroutine(this.viewModel, this.context, this.anchorView, this.previewView, this.drawable, this.packId, this.sticker, continuation);
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RemoveStickerCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set ahead of the call, so resuming reaches case 1 and removeSticker runs only
                // once per start.
                this.label = 1;
                result = RemoveStickerCoroutineKt.removeSticker(this.viewModel, this.context, this.anchorView, this.previewView, this.drawable, this.packId, this.sticker, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure inside removeSticker is rethrown here and is not turned into a result.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // removeSticker's return value is dropped; completing with Unit only signals that the
        // replacement finished.
        return Unit.INSTANCE;
    }
}
