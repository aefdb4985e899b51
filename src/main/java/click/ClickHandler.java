package click;

import androidx.lifecycle.ViewModelKt;

import com.ixdatro.stickermaker.data.model.entity_db.StickerCategory;
import com.ixdatro.stickermaker.ui.screen.sticker.StickerFragment;
import com.ixdatro.stickermaker.ui.screen.sticker.StickerViewModel;

import app.list.CategoryDownloadCoroutineKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The sticker page's download button: it downloads the shown online category (its progress comes
 * back through the view model's progress flow). Nothing happens while it is downloading or once
 * it is downloaded.
 */
public final class ClickHandler implements Function0<Object> {
    /**
     * Stored only; invoke behaves the same for any id.
     */
    public final int id;
    public final StickerFragment fragment;

    public ClickHandler(int id, StickerFragment fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        StickerViewModel viewModel = this.fragment.getViewModel();
        StickerCategory category = (StickerCategory) viewModel.stickerCategoryLiveData.getValue();
        // With no category loaded, the tap also does nothing.
        if (category == null || category.isDownloaded() || category.isDownloading()) {
            return Unit.INSTANCE;
        }
        // Marked before launching, so a second tap ahead of the coroutine's start is dropped by
        // the check above.
        category.setDownloading(true);
        // viewModelScope keeps the download running past the fragment's view and cancels it when
        // the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> CategoryDownloadCoroutineKt.downloadCategory(viewModel, category, continuation));
        return Unit.INSTANCE;
    }
}
