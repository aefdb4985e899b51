package com.ixdatro.stickermaker.ui.screen.edit_photo;

import android.content.Context;
import android.view.View;

import kotlin.coroutines.Continuation;

import com.ixdatro.stickermaker.application.AppContext;
import com.ixdatro.stickermaker.base.BaseEditViewModel;
import com.ixdatro.stickermaker.di.DispatchersQualifier;
import kotlinx.coroutines.BuildersKt;

import dagger.hilt.android.lifecycle.HiltViewModel;

import app.photo.edit.SaveBitmapAndNotify;

import livedata.SingleLiveEvent;

import java.io.File;

import javax.inject.Inject;

import repository.StickerRepository;
import repository.TextRepository;
import repository.WhatsappPackOfflineRepository;
import repository.WhatsappStickerRepository;

import utils.BitmapUtils;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@HiltViewModel
public final class EditPhotoViewModel extends BaseEditViewModel {
    public final WhatsappPackOfflineRepository whatsappPackOfflineRepository;
    public final WhatsappStickerRepository whatsappStickerRepository;
    public final CoroutineDispatcher ioDispatcher;
    public final SingleLiveEvent saveEvent;
    public final SingleLiveEvent loadingEvent;
    public final SingleLiveEvent messageEvent;
    /** Sticker categories for the editor's sticker picker (the base view model's live data). */
    public final androidx.lifecycle.LiveData loadState;
    /** Path of an image to put on the canvas: a sticker picked in the sticker pages (the base view model's live data). */
    public final androidx.lifecycle.MutableLiveData textState = stickersLiveData;
    /** (pack id, pack existed) once a sticker is saved into a pack. */
    public final SingleLiveEvent uploadState = new SingleLiveEvent();
    /** Position of the image just processed in a multi-image edit. */
    public final androidx.lifecycle.MutableLiveData processState = new androidx.lifecycle.MutableLiveData();
    /** Sent when every image of a multi-image edit is saved. */
    public final SingleLiveEvent saveState = new SingleLiveEvent();

    @Inject
    public EditPhotoViewModel(
            StickerRepository stickerRepository,
            TextRepository textRepository,
            WhatsappPackOfflineRepository whatsappPackOfflineRepository,
            WhatsappStickerRepository whatsappStickerRepository,
            @DispatchersQualifier.IO CoroutineDispatcher ioDispatcher
    ) {
        super(
                stickerRepository,
                textRepository,
                ioDispatcher
        );
        this.whatsappPackOfflineRepository = whatsappPackOfflineRepository;
        this.whatsappStickerRepository = whatsappStickerRepository;
        this.ioDispatcher = ioDispatcher;
        this.saveEvent = new SingleLiveEvent();
        this.loadingEvent = new SingleLiveEvent();
        this.messageEvent = new SingleLiveEvent();
        this.loadState = this.stickerCategories;
    }

    /**
     * The view model argument is never read. The folder "temp_multi" is created inside the cache
     * directory on first use.
     */
    public static final File getTempDirectory(EditPhotoViewModel editPhotoViewModel) {
        Context appContext = AppContext.getAppContext();
        File file = new File(BitmapUtils.getCacheDirectory(appContext), "temp_multi");
        // mkdirs' result is not checked, so the returned File may point to a folder that does not
        // exist.
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    // Bits in defaults mark which optional arguments take their default value.
    public static Object processPhoto(EditPhotoViewModel editPhotoViewModel, View view, int position, Integer value, Continuation continuation, int defaults) {
        // Bit 4 set means value is ignored and null is passed on, whatever the caller gave.
        Integer optionalValue = (defaults & 4) != 0 ? null : value;
        // Bit 8 set means notification is on. With defaults equal to 0, value is kept and
        // shouldNotify is false, so defaults 12 passes null and true.
        boolean shouldNotify = (defaults & 8) != 0;
        SaveBitmapAndNotify saveBitmapAndNotify = new SaveBitmapAndNotify(view, editPhotoViewModel, position, shouldNotify, optionalValue, null);
        Object coroutine = BuildersKt.withContext(editPhotoViewModel.ioDispatcher, saveBitmapAndNotify, continuation);
        // Any result that is not the suspend marker is replaced by Unit.INSTANCE, so callers only ever
        // see one of those two values.
        if (coroutine != CoroutineSingletons.COROUTINE_SUSPENDED) {
            coroutine = Unit.INSTANCE;
        }
        return coroutine == CoroutineSingletons.COROUTINE_SUSPENDED ? coroutine : Unit.INSTANCE;
    }
}
