package app.list;

import com.ixdatro.stickermaker.base.AddStickerPackViewModel;
import com.ixdatro.stickermaker.data.model.PackWithStickers;
import common.NoResult;
import functions.ActionEndListener;
import resume.Resumable;
import scope.TaskScope;
import suspendfn.SuspendTask;
import suspension.SuspendState;
import utils.ViewUtils;

/**
 * Saves the downloaded pack for adding and flags the result to observers.
 */
public final class AddStickerPackSaveAction extends SuspendTask implements ActionEndListener {
    public final AddStickerPackViewModel viewModel;
    public final PackWithStickers packWithStickers;

    public AddStickerPackSaveAction(AddStickerPackViewModel addStickerPackViewModel,
                                    PackWithStickers packWithStickers,
                                    Resumable continuation) {
        super(2, continuation);
        this.viewModel = addStickerPackViewModel;
        this.packWithStickers = packWithStickers;
    }

    @Override
    public final Resumable create(Object object, Resumable continuation) {
        return new AddStickerPackSaveAction(this.viewModel, this.packWithStickers, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((AddStickerPackSaveAction) this.create((TaskScope) object, (Resumable) object2)).invokeSuspend(NoResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        ViewUtils.checkResult(object);
        AddStickerPackViewModel addStickerPackViewModel = this.viewModel;
        // Cleared first, so a later AddStickerPackSuspendAction finds it false and neither counts
        // an ad nor checks for an interstitial.
        addStickerPackViewModel.isDownloading = false;
        addStickerPackViewModel.saveTempPackForWhatsapp(this.packWithStickers);
        // TRUE goes to errorLiveData only after saveTempPackForWhatsapp returns.
        addStickerPackViewModel.errorLiveData.k(Boolean.TRUE);
        return NoResult.INSTANCE;
    }
}
