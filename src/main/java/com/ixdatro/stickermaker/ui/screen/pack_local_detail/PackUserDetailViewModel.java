package com.ixdatro.stickermaker.ui.screen.pack_local_detail;

import androidx.lifecycle.LiveData;

import livedata.SingleLiveEvent;

import com.ixdatro.stickermaker.base.AddStickerPackViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import ads.NativeAdItem;

import preference.UserPreference;

import repository.StickerRepository2;
import repository.WhatsappOnlineRepository;
import repository.WhatsappStickerRepository;

import app.pack.model.PackAddToWhatsappHolder;

import com.ixdatro.stickermaker.data.model.PackWithStickers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

@HiltViewModel
public final class PackUserDetailViewModel extends AddStickerPackViewModel {
    public final MutableStateFlow packFlow = StateFlowKt.MutableStateFlow(null);
    public final SingleLiveEvent addToWhatsappEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent deleteEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent errorEvent = new SingleLiveEvent<>();
    public LiveData<PackWithStickers> packWithStickers;
    public final MutableStateFlow adItemFlow = StateFlowKt.MutableStateFlow(new NativeAdItem());
    /** The screen's name for adItemFlow: the native ad row's state. */
    public final MutableStateFlow nativeAdState = adItemFlow;
    /** The offline pack repository (the constructor's whatsappPackOfflineRepository). */
    public final StickerRepository2 stickerRepository;
    /** Where a pack is zipped for sharing (the IO dispatcher). */
    public final CoroutineDispatcher exportDispatcher;
    /** Set when a sticker is being removed from the pack. */
    public final SingleLiveEvent<Object> loadingState = new SingleLiveEvent<>();
    /** Set when the new sticker order has been saved. */
    public final SingleLiveEvent<Object> saveState = new SingleLiveEvent<>();
    /** Set when the reordered pack, left without stickers, has been updated. */
    public final SingleLiveEvent<Object> reorderState = new SingleLiveEvent<>();

    @Inject
    public PackUserDetailViewModel(WhatsappOnlineRepository whatsappOnlineRepository, StickerRepository2 whatsappPackOfflineRepository, WhatsappStickerRepository whatsappStickerRepository, UserPreference userPreference, CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainDispatcher, CoroutineExceptionHandler exceptionHandler, PackAddToWhatsappHolder addToWhatsappManager) {
        super(whatsappOnlineRepository, whatsappPackOfflineRepository, whatsappStickerRepository, userPreference, ioDispatcher, mainDispatcher, exceptionHandler, addToWhatsappManager);
        Intrinsics.checkNotNullParameter(whatsappOnlineRepository, "whatsappOnlineRepository");
        Intrinsics.checkNotNullParameter(whatsappPackOfflineRepository, "whatsappPackOfflineRepository");
        Intrinsics.checkNotNullParameter(whatsappStickerRepository, "whatsappStickerRepository");
        Intrinsics.checkNotNullParameter(userPreference, "userPreference");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(mainDispatcher, "mainDispatcher");
        Intrinsics.checkNotNullParameter(exceptionHandler, "exceptionHandler");
        Intrinsics.checkNotNullParameter(addToWhatsappManager, "addToWhatsappManager");
        this.stickerRepository = whatsappPackOfflineRepository;
        this.exportDispatcher = ioDispatcher;
    }
}
