/*
 * A coroutine body, in SuspendLambda form, that ends a download on the view model. It clears the
 * downloading flag, saves the given pack as a temporary pack through the view model, and posts
 * TRUE to the error live data. create builds a fresh copy bound to a new continuation, and invoke
 * runs that copy with Unit. Each launch therefore gets its own instance carrying the same view
 * model and pack.
 */
package app.list;
import kotlin.ResultKt;

import com.ixdatro.stickermaker.base.AddStickerPackViewModel;
import com.ixdatro.stickermaker.data.model.PackWithStickers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import utils.ViewUtils;

public final class AddStickerPackSaveAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddStickerPackViewModel viewModel;
    public final PackWithStickers packWithStickers;

    public AddStickerPackSaveAction(AddStickerPackViewModel addStickerPackViewModel,
                                    PackWithStickers packWithStickers,
                                    Continuation continuation) {
        super(2, continuation);
        this.viewModel = addStickerPackViewModel;
        this.packWithStickers = packWithStickers;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new AddStickerPackSaveAction(this.viewModel, this.packWithStickers, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((AddStickerPackSaveAction) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure. The body never suspends, so it runs
        // through in a single resume.
        ResultKt.throwOnFailure(object);
        AddStickerPackViewModel addStickerPackViewModel = this.viewModel;
        // Cleared before the save. Once cleared, AddStickerPackSuspendAction's downloading branch
        // does nothing for this view model.
        addStickerPackViewModel.isDownloading = false;
        addStickerPackViewModel.saveTempPackForWhatsapp(this.packWithStickers);
        // LiveData.setValue must run on the main thread, so whatever launches this body has to
        // dispatch there.
        addStickerPackViewModel.errorLiveData.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
