/*
 * Holds the state of the album image picker. Hilt passes in a content resolver, the image
 * repository and the IO dispatcher, and several MutableLiveData fields carry the albums, the album
 * that was picked and that album's images. albumsLiveData and albumSelectionState are the same
 * object as loadedChecked, so setting any one of the three notifies the observers of all three.
 */
package com.ixdatro.stickermaker.ui.screen.select_sticker.chooseimage;

import android.content.ContentResolver;

import androidx.lifecycle.MutableLiveData;

import com.ixdatro.stickermaker.base.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import repository.BackgroundRepository;

import kotlinx.coroutines.CoroutineDispatcher;
import com.ixdatro.stickermaker.di.DispatchersQualifier;

@HiltViewModel
public final class ChooseImageViewModel extends BaseViewModel {
    public final ContentResolver contentResolver;
    public final BackgroundRepository imageRepository;
    /** The screen's name for imageRepository. */
    public final BackgroundRepository repository;
    /**
     * The dispatcher bound with the IO qualifier, as the constructor's annotation selects it.
     */
    public final CoroutineDispatcher ioDispatcher;
    /**
     * These three are created in the constructor with no initial value, so getValue() returns null
     * until something sets them.
     */
    public final MutableLiveData imagesLiveData;
    public final MutableLiveData foldersLiveData;
    public final MutableLiveData errorLiveData;
    /** The albums found in MediaStore. */
    public final MutableLiveData imageList = new MutableLiveData();
    /** The album whose images are shown. */
    public final MutableLiveData loadedChecked = new MutableLiveData();
    /**
     * The album picked (the screen reloads on it), under the names the pickers set it by.
     */
    public final MutableLiveData albumsLiveData = loadedChecked;
    public final MutableLiveData albumSelectionState = loadedChecked;
    /** The images of the shown album. */
    public final MutableLiveData errorEvent = new MutableLiveData();

    @Inject
    public ChooseImageViewModel(ContentResolver contentResolver, BackgroundRepository imageRepository, @DispatchersQualifier.IO CoroutineDispatcher ioDispatcher) {
        // All three arguments are checked before any field is assigned, so a null argument fails
        // here and no field is left half set.
        super();
        Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
        Intrinsics.checkNotNullParameter(imageRepository, "imageRepository");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.contentResolver = contentResolver;
        this.imageRepository = imageRepository;
        this.repository = imageRepository;
        this.ioDispatcher = ioDispatcher;
        imagesLiveData = new MutableLiveData<>();
        foldersLiveData = new MutableLiveData<>();
        errorLiveData = new MutableLiveData<>();
    }
}
