package com.ixdatro.stickermaker.ui.screen.background;

import choosephoto.AlbumLoadCoroutine;
import choosephoto.ChooseImageLoader;
import android.content.ContentResolver;
import android.content.Context;
import com.ixdatro.stickermaker.data.model.Album;
import com.ixdatro.stickermaker.data.model.Image;
import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.MutableLiveData;

import livedata.SingleLiveEvent;

import com.ixdatro.stickermaker.base.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import repository.BackgroundRepository;

import kotlinx.coroutines.CoroutineDispatcher;
import com.ixdatro.stickermaker.di.DispatchersQualifier;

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
    public ChooseBackgroundVM(ContentResolver contentResolver, BackgroundRepository imageRepository, @DispatchersQualifier.IO CoroutineDispatcher ioDispatcher) {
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

    public final CoroutineDispatcher getDispatcher() {
        return this.ioDispatcher;
    }

    /** Title of the album shown. */
    public final SingleLiveEvent getImagesLiveData() {
        return this.imagesLiveData;
    }

    /** The album picked; its images are loaded when it changes. */
    public final MutableLiveData getSelectedAlbum() {
        return this.selectedBackground;
    }

    public final SingleLiveEvent getLoadingState3() {
        return this.loadingState3;
    }

    public final SingleLiveEvent getErrorState() {
        return this.errorState;
    }

    /**
     * The device's photo albums, GIFs left out: first the recent album holding every photo, then
     * the camera album if there is one, then the others by name. An album's thumbnail is its
     * newest photo.
     */
    public final ArrayList<Album> getAlbums(Context context) {
        return ChooseImageLoader.AlbumQuery.queryAlbums(this.contentResolver, context);
    }

    /** Hands the albums to the screen, which shows the saved album or else the first. */
    public final void showAlbums(List<Album> albums) {
        this.selectedImage.setValue(albums);
    }

    /**
     * The photos of the album picked (every photo for the recent album), newest first, GIFs left
     * out.
     */
    public final ArrayList<Image> getAlbumImages() {
        Album album = (Album) this.selectedBackground.getValue();
        return AlbumLoadCoroutine.ImageQuery.queryImages(this.contentResolver, album != null ? album.getId() : "recently_id");
    }

    /** Hands the picked album's photos to the background list. */
    public final void showAlbumImages(List<Image> images) {
        this.resultImage.setValue(images);
    }
}
