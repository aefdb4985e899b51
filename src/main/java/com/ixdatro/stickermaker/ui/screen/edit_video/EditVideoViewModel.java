/*
 * View model for the video sticker editor. It keeps the path of the video being edited and a
 * one-shot save result, each also exposed under a screen name. saveVideoSticker starts a
 * SaveVideoStickerCoroutine in the view model scope, and processAnimatedVideo runs
 * ProcessAnimatedVideoCoroutine on the injected IO dispatcher. getScaleForFileSize turns the size
 * of the file at filePath into a step value from 10 to 70.
 */
package com.ixdatro.stickermaker.ui.screen.edit_video;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.activity.EditorAnimatedStickerActivity;
import com.ixdatro.stickermaker.base.BaseEditViewModel;
import com.ixdatro.stickermaker.di.DispatchersQualifier;
import com.ixdatro.stickermaker.ui.custom_view.touchview.ZoomableSquareImageView;
import com.xiaopo.flying.sticker.StickerView;

import dagger.hilt.android.lifecycle.HiltViewModel;

import editvideo.ProcessAnimatedVideoCoroutine;
import editvideo.SaveVideoStickerCoroutine;

import livedata.SingleLiveEvent;

import java.io.File;

import javax.inject.Inject;

import repository.StickerRepository;
import repository.TextRepository;
import repository.WhatsappPackOfflineRepository;
import repository.WhatsappStickerRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@HiltViewModel
public final class EditVideoViewModel extends BaseEditViewModel {
    public final WhatsappPackOfflineRepository whatsappPackOfflineRepository;
    public final WhatsappStickerRepository whatsappStickerRepository;
    public final CoroutineDispatcher ioDispatcher;
    public final MutableLiveData filePath;
    public final SingleLiveEvent saveEvent;
    /**
     * The screen's names for filePath (the video being edited) and saveEvent (pack id and whether
     * the pack already existed, once the sticker is saved).
     */
    public final MutableLiveData<String> videoPath;
    public final SingleLiveEvent videoState;

    /**
     * Hilt supplies the IO-qualified dispatcher, which is passed to the base class and also kept
     * in ioDispatcher for processAnimatedVideo.
     */
    @Inject
    public EditVideoViewModel(
            StickerRepository stickerRepository,
            TextRepository textRepository,
            WhatsappPackOfflineRepository whatsappPackOfflineRepository,
            WhatsappStickerRepository whatsappStickerRepository,
            @DispatchersQualifier.IO CoroutineDispatcher ioDispatcher
    ) {
        super(stickerRepository, textRepository, ioDispatcher);
        this.whatsappPackOfflineRepository = whatsappPackOfflineRepository;
        this.whatsappStickerRepository = whatsappStickerRepository;
        this.ioDispatcher = ioDispatcher;
        this.filePath = new MutableLiveData();
        this.saveEvent = new SingleLiveEvent();
        // These are the same objects, not copies, so an update through either name reaches the
        // observers of both.
        this.videoPath = this.filePath;
        this.videoState = this.saveEvent;
    }

    public static final Object processAnimatedVideo(float scale, Context context, View view, View overlayView, ZoomableSquareImageView zoomableSquareImageView, EditVideoViewModel editVideoViewModel, String path, Continuation continuation) {
        ProcessAnimatedVideoCoroutine processAnimatedVideoCoroutine = new ProcessAnimatedVideoCoroutine(scale, context, view, overlayView, zoomableSquareImageView, editVideoViewModel, path, null);
        // Switches to ioDispatcher and suspends the caller. From Java the value is the coroutine's
        // result or COROUTINE_SUSPENDED, to be returned up unchanged.
        return BuildersKt.withContext(editVideoViewModel.ioDispatcher, processAnimatedVideoCoroutine, continuation);
    }

    public final void saveVideoSticker(EditorAnimatedStickerActivity editorAnimatedStickerActivity, AppCompatImageView appCompatImageView, ZoomableSquareImageView zoomableSquareImageView, StickerView stickerView, String path, String name) {
        // Fire and forget in viewModelScope: the call returns at once, and the save is cancelled
        // if the view model is cleared first.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveVideoStickerCoroutine(this, name, path, editorAnimatedStickerActivity, appCompatImageView, zoomableSquareImageView, stickerView, null));
    }

    // The larger the file at filePath (in KB), the smaller the returned value.
    public static final float getScaleForFileSize(EditVideoViewModel editVideoViewModel) {
        MutableLiveData mutableLiveData = editVideoViewModel.filePath;
        String str = (String) mutableLiveData.getValue();
        // Null becomes an empty path so File is never built from null. A missing file's length is
        // 0, which gives 70.
        if (str == null) {
            str = "";
        }
        // Whole KB by integer division: 215,040 bytes is 210 KB, over 200 but not over 250, so the
        // result is 50.
        long length = new File(str).length() / 1024;
        // Bounds are strict: exactly 250 KB gives 50, and 501 KB or more gives 10.
        return length > 500 ? 10.0f : length > 450 ? 15.0f : length > 400 ? 20.0f : length > 350 ? 25.0f : length > 300 ? 30.0f : length > 250 ? 40.0f : length > 200 ? 50.0f : 70.0f;
    }
}
