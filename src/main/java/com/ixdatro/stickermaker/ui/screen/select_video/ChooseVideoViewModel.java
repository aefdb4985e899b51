/*
 * Holds the state for choosing a video: a ContentResolver, user preferences and an IO dispatcher,
 * alongside LiveData for videos, albums, progress and errors. Several fields are aliases that
 * point at the same LiveData object, so writing through one name is seen through all of them.
 */
package com.ixdatro.stickermaker.ui.screen.select_video;

import android.content.ContentResolver;

import androidx.lifecycle.MutableLiveData;

import com.ixdatro.stickermaker.base.BaseViewModel;
import com.ixdatro.stickermaker.di.DispatchersQualifier;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import preference.UserPreference;

@HiltViewModel
public final class ChooseVideoViewModel extends BaseViewModel {
    public final ContentResolver contentResolver;
    /**
     * Injected under the IO qualifier, so it is the dispatcher registered for I/O work.
     */
    public final CoroutineDispatcher ioDispatcher;
    public final UserPreference userPreference;
    public final MutableLiveData videos;
    public final MutableLiveData progress = new MutableLiveData();
    /**
     * Both progress and errors start empty; observers get nothing until a value is set.
     */
    public final MutableLiveData errors = new MutableLiveData();
    /**
     * The screen's names: albumData is the list of video albums (the screen picks the saved or
     * the first one), videoData the album shown, set as albumLiveData or selectedAlbum, and
     * selectedData its videos (the videos list).
     */
    public final MutableLiveData albumData = new MutableLiveData();
    public final MutableLiveData videoData = new MutableLiveData();
    /**
     * albumLiveData and selectedAlbum are the same object as videoData, not copies.
     */
    public final MutableLiveData albumLiveData = videoData;
    public final MutableLiveData selectedAlbum = videoData;
    public final MutableLiveData selectedData;

    @Inject
    public ChooseVideoViewModel(final ContentResolver contentResolver, final UserPreference userPreference, @DispatchersQualifier.IO final CoroutineDispatcher ioDispatcher) {
        super();
        Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
        Intrinsics.checkNotNullParameter(userPreference, "userPreference");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.contentResolver = contentResolver;
        this.userPreference = userPreference;
        this.ioDispatcher = ioDispatcher;
        this.videos = new MutableLiveData();
        // Must follow the assignment of videos: field initializers run before the constructor
        // body, so an earlier alias would hold null.
        this.selectedData = this.videos;
    }

}
