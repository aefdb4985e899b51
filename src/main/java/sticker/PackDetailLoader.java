/*
 * Coroutine body that, when run, sets the view model's packWithStickers to what observePack
 * returns for one pack id. create copies the captured view model and id onto a fresh instance tied
 * to the new continuation. invoke creates that instance and runs it at once with Unit as the
 * resumed result, and the body returns Unit without suspending.
 */
package sticker;

import repository.WhatsappStickerRepository;
import app.sticker.repository.WhatsappStickerRepositoryImpl;
import com.ixdatro.stickermaker.ui.screen.pack_local_detail.PackUserDetailViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class PackDetailLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PackUserDetailViewModel viewModel;
    public final String packId;

    public PackDetailLoader(PackUserDetailViewModel viewModel, String packId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.packId = packId;
    }


    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is thrown here, before the repository is touched.
        ResultKt.throwOnFailure($result);

        // Any exception, including a failed cast to WhatsappStickerRepositoryImpl, is swallowed,
        // and the coroutine still completes with Unit.
        try {
            PackUserDetailViewModel model = viewModel;
            WhatsappStickerRepository repo = model.whatsappStickerRepository;
            viewModel.packWithStickers = ((WhatsappStickerRepositoryImpl) repo).observePack(packId);
        } catch (Exception e) {
            // a failed lookup leaves observedPack unchanged
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new PackDetailLoader(viewModel, packId, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PackDetailLoader) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

}
