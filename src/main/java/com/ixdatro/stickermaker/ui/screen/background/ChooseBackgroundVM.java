package com.ixdatro.stickermaker.ui.screen.background;

import android.content.ContentResolver;

import androidx.lifecycle.MutableLiveData;

import livedata.SingleLiveEvent;

import com.ixdatro.stickermaker.base.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import repository.BackgroundRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * State for choosing a background image: loaded images, one-shot loading and error events, and the
 * current selections and result.
 */
@HiltViewModel
public final class ChooseBackgroundVM extends BaseViewModel {
    public final ContentResolver contentResolver;
    public final BackgroundRepository imageRepository;
    public final CoroutineDispatcher ioDispatcher;
    /**
     * The image list is a single-shot event, so a new observer does not receive an old list again.
     */
    public final SingleLiveEvent imagesLiveData;
    public final SingleLiveEvent loadingState3;
    public final SingleLiveEvent errorState;
    /**
     * Selections and the result are plain live data, so the latest value is replayed to new
     * observers after recreation.
     */
    public final MutableLiveData selectedImage;
    public final MutableLiveData selectedBackground;
    public final MutableLiveData resultImage;

    @Inject
    public ChooseBackgroundVM(ContentResolver contentResolver, BackgroundRepository imageRepository, CoroutineDispatcher ioDispatcher) {
        Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
        Intrinsics.checkNotNullParameter(imageRepository, "imageRepository");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.contentResolver = contentResolver;
        this.imageRepository = imageRepository;
        this.ioDispatcher = ioDispatcher;
        this.imagesLiveData = new SingleLiveEvent();
        this.loadingState3 = new SingleLiveEvent();
        this.errorState = new SingleLiveEvent();
        this.selectedImage = new MutableLiveData();
        this.selectedBackground = new MutableLiveData();
        this.resultImage = new MutableLiveData();
    }
}
