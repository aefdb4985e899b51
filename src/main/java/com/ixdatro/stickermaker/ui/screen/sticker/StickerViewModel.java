package com.ixdatro.stickermaker.ui.screen.sticker;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.ixdatro.stickermaker.data.model.entity_db.StickerCategory;

import app.ui.sticker.StickerListLoaderKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.ixdatro.stickermaker.base.BaseDownloadViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import repository.StickerRepository;

/**
 * Holds the selected category and its sticker data for StickerFragment; the data survives
 * configuration changes.
 */
@HiltViewModel
public final class StickerViewModel extends BaseDownloadViewModel {

    public final StickerRepository stickerRepository2;
    /**
     * Set by the fragment from its arguments and can hold null.
     */
    public final MutableLiveData stickerCategoryLiveData = new MutableLiveData();
    public final MutableLiveData stickerDataLiveData = new MutableLiveData();

    @Inject
    public StickerViewModel(StickerRepository stickerRepository) {
        // The repository also goes to the base class; the other arguments use their defaults.
        super(stickerRepository, null);
        Intrinsics.checkNotNullParameter(stickerRepository, "stickerRepository");
        this.stickerRepository2 = stickerRepository;
    }

    public final StickerRepository getStickerRepository2() {
        return this.stickerRepository2;
    }

    /**
     * Reads the sticker list of the category just shown (bundled emoji, thumbnails of a category not yet
     * downloaded, or its downloaded files) into stickerDataLiveData.
     */
    public final void loadStickers() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> StickerListLoaderKt.stickerListLoader(this, continuation));
    }

    /**
     * Called when the category's download has finished: the category now counts as downloaded
     * and the sticker list is read again, this time from the repository.
     */
    public final void onDownloadCompleted() {
        StickerCategory category = (StickerCategory) this.stickerCategoryLiveData.getValue();
        if (category != null) {
            category.markDownloaded();
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> StickerListLoaderKt.stickerListLoader(this, continuation));
    }
}
