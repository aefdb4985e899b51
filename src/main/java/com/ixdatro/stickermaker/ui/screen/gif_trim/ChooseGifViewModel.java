/*
 * Holds the dependencies and observable state for the GIF-choosing screen. Hilt passes in a
 * content resolver, a background repository and an IO coroutine dispatcher, and the view model
 * also creates three LiveData holders for progress, error and result. The constructor only checks
 * and stores these values.
 */
package com.ixdatro.stickermaker.ui.screen.gif_trim;

import android.content.ContentResolver;

import androidx.lifecycle.MutableLiveData;

import com.ixdatro.stickermaker.base.BaseViewModel;
import com.ixdatro.stickermaker.di.DispatchersQualifier;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import repository.BackgroundRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@HiltViewModel
public final class ChooseGifViewModel extends BaseViewModel {
    public final ContentResolver contentResolver;

    public final BackgroundRepository imageRepository;

    public final CoroutineDispatcher ioDispatcher;

    public final MutableLiveData progressLiveData;

    public final MutableLiveData errorLiveData = new MutableLiveData();

    public final MutableLiveData resultLiveData = new MutableLiveData();

    @Inject
    public ChooseGifViewModel(ContentResolver contentResolver, BackgroundRepository imageRepository, @DispatchersQualifier.IO CoroutineDispatcher ioDispatcher) {
        // Each check throws, naming the parameter, if a null arrives, and it runs before any field
        // is assigned.
        Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
        Intrinsics.checkNotNullParameter(imageRepository, "imageRepository");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.contentResolver = contentResolver;
        this.imageRepository = imageRepository;
        this.ioDispatcher = ioDispatcher;
        this.progressLiveData = new MutableLiveData();
    }
}
