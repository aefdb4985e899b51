/*
 * View model for the animated sticker editor, holding the path of the image being edited, the
 * preview's scale type and a one-shot save result. saveAnimatedSticker starts a
 * SaveStickerCoroutine in the view model scope. encodeAnimatedWebp, also reachable as
 * processAnimatedSticker, runs EncodeAnimatedWebpCoroutine on the injected IO dispatcher.
 * getScaleForFileSize maps the current file's size in KB to a step value, and it reads filePath,
 * so that should be set first.
 */
package com.ixdatro.stickermaker.ui.screen.edit_animated;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.base.BaseEditViewModel;
import com.ixdatro.stickermaker.di.DispatchersQualifier;
import com.xiaopo.flying.sticker.StickerView;

import dagger.hilt.android.lifecycle.HiltViewModel;

import ui.FrameAnimationDrawable;

import app.zennevel.actions.EncodeAnimatedWebpCoroutine;
import app.zennevel.actions.SaveStickerCoroutine;

import livedata.SingleLiveEvent;

import java.io.File;

import javax.inject.Inject;

import repository.StickerRepository;
import repository.TextRepository;
import repository.WhatsappPackOfflineRepository;
import repository.WhatsappStickerRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@HiltViewModel
public final class ZenneVelViewModel extends BaseEditViewModel {
    public final WhatsappPackOfflineRepository whatsappPackOfflineRepository;
    public final WhatsappStickerRepository whatsappStickerRepository;
    public final CoroutineDispatcher ioDispatcher;
    public final MutableLiveData filePath;
    /**
     * Starts at FIT_CENTER so observers get a scale type before anything changes it.
     */
    public final MutableLiveData scaleType;
    public final SingleLiveEvent saveEvent;
    /** The animated image being edited (same live data as filePath). */
    public final MutableLiveData imagePath;
    /** Result of a save, (pack id, updated) (same event as saveEvent). */
    public final SingleLiveEvent animationState;

    /**
     * Hilt builds this with the IO-qualified dispatcher, which goes both to the base class and to
     * ioDispatcher, where the encode step switches to it.
     */
    @Inject
    public ZenneVelViewModel(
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
        MutableLiveData mutableLiveData = new MutableLiveData();
        mutableLiveData.setValue(ImageView.ScaleType.FIT_CENTER);
        this.scaleType = mutableLiveData;
        this.saveEvent = new SingleLiveEvent();
        // These are aliases, not copies: posting to imagePath or animationState reaches the
        // observers of filePath and saveEvent too.
        this.imagePath = this.filePath;
        this.animationState = this.saveEvent;
    }

    public static final Object encodeAnimatedWebp(float scale, Context context, View view, View overlayView, FrameAnimationDrawable frameAnimationDrawable, ZenneVelViewModel zenneVelViewModel, String path, Continuation continuation) {
        EncodeAnimatedWebpCoroutine encodeAnimatedWebpCoroutine = new EncodeAnimatedWebpCoroutine(scale, context, view, overlayView, frameAnimationDrawable, zenneVelViewModel, path, null);
        // withContext moves the encoder onto ioDispatcher and suspends the caller. From Java the
        // return is either the result or COROUTINE_SUSPENDED, which has to be passed up unchanged.
        return BuildersKt.withContext(zenneVelViewModel.ioDispatcher, encodeAnimatedWebpCoroutine, continuation);
    }

    public final void saveAnimatedSticker(ZenneVelPhotoActivity zenneVelPhotoActivity, AppCompatImageView appCompatImageView, StickerView stickerView, FrameAnimationDrawable frameAnimationDrawable, String path, String name) {
        // Launched in viewModelScope with default start and no extra context, so the call returns
        // at once and the save is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveStickerCoroutine(this, name, path, zenneVelPhotoActivity, appCompatImageView, stickerView, frameAnimationDrawable, null));
    }

    /** The encode step under the name the save and remove actions call it by. */
    public static final Object processAnimatedSticker(float scale, Context context, View view, View overlayView, FrameAnimationDrawable frameAnimationDrawable, ZenneVelViewModel zenneVelViewModel, String path, Continuation continuation) {
        return encodeAnimatedWebp(scale, context, view, overlayView, frameAnimationDrawable, zenneVelViewModel, path, continuation);
    }

    /** Encoding quality for the current file; see the static form below. */
    public final float getScaleForFileSize() {
        return getScaleForFileSize(this);
    }

    // The larger the file at filePath (in KB), the smaller the returned value.
    public static final float getScaleForFileSize(ZenneVelViewModel zenneVelViewModel) {
        MutableLiveData mutableLiveData = zenneVelViewModel.filePath;
        String str = (String) mutableLiveData.getValue();
        // A null path is replaced so File is never built from null. File.length reports 0 for a
        // missing file, which gives 70.
        if (str == null) {
            str = "";
        }
        // Integer division truncates to whole KB: 460,800 bytes is 450 KB, which fails > 450 and
        // passes > 400, giving 20.
        long length = new File(str).length() / 1024;
        // Bounds are strict, so exactly 500 KB gives 15 and exactly 200 KB gives 70, while
        // anything over 500 KB gives 10.
        return length > 500 ? 10.0f : length > 450 ? 15.0f : length > 400 ? 20.0f : length > 350 ? 25.0f : length > 300 ? 30.0f : length > 250 ? 40.0f : length > 200 ? 50.0f : 70.0f;
    }
}
