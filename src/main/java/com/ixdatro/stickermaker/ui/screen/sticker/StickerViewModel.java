package com.ixdatro.stickermaker.ui.screen.sticker;

import androidx.lifecycle.MutableLiveData;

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
}
