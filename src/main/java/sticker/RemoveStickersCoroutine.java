/*
 * Wraps one suspending call, saveStickerOrderCoroutine, as a resumable state machine: invoke
 * clones this object through create and runs invokeSuspend, whose label decides whether to start
 * the call or only accept its resumed result.
 */
package sticker;

import com.ixdatro.stickermaker.data.model.PackWithStickers;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;
import com.ixdatro.stickermaker.ui.screen.pack_local_detail.PackUserDetailViewModel;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of the pack edit's save: the stickers left in the list are kept in their order, the others are
 * deleted (saveStickerOrderCoroutine).
 */
public final class RemoveStickersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PackWithStickers pack;
    public final List<WhatsappSticker> remainingStickers;
    public final PackUserDetailViewModel viewModel;
    /**
     * Resume point: 0 before the call starts, 1 after it; any other value throws.
     */
    public int label;

    public RemoveStickersCoroutine(PackWithStickers pack, List<WhatsappSticker> remainingStickers, PackUserDetailViewModel viewModel, Continuation continuation) {
        // Arity 2 matches Function2's scope and continuation arguments.
        super(2, continuation);
        this.pack = pack;
        this.remainingStickers = remainingStickers;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A fresh copy per run keeps label at 0 even when this instance was already used; the
        // value argument is ignored.
        return new RemoveStickersCoroutine(this.pack, this.remainingStickers, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RemoveStickersCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that, if it suspends, the resumed invokeSuspend goes to
                // case 1 instead of saving twice.
                this.label = 1;
                if (SaveStickerOrderCoroutineKt.saveStickerOrderCoroutine(this.pack, this.remainingStickers, this.viewModel, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows a failure from the resumed save, so its exception ends this coroutine.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
