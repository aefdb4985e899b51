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
import com.ixdatro.stickermaker.di.DispatchersQualifier;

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
    /** The screen's name for packFlow: each non-null value makes it show the pack's WhatsApp state again. */
    public final MutableStateFlow detailState = packFlow;
    /** The native ad row's state (adItemFlow) as the sticker dialog collects it. */
    public final MutableStateFlow stateFlow = adItemFlow;
    /** Whether the native ad row is shown (the screen's AdCallbackHandler 5 observes it). */
    public final SingleLiveEvent<Boolean> adEvents = new SingleLiveEvent<>();
    /** The screen's name for reorderState: the edited pack was saved without stickers. */
    public final SingleLiveEvent<Object> nameEvents = reorderState;
    /** The screen's name for loadingState: a sticker was removed from the pack. */
    public final SingleLiveEvent<Object> refreshEvents = loadingState;
    /** The screen's name for saveState: the edited sticker order was saved. */
    public final SingleLiveEvent<Object> resultEvents = saveState;
    /** The screen's name for packSavedEvent: the pack was deleted (from the menu, or with its last sticker). */
    public final SingleLiveEvent<Object> statusEvents = packSavedEvent;

    @Inject
    public PackUserDetailViewModel(WhatsappOnlineRepository whatsappOnlineRepository, StickerRepository2 whatsappPackOfflineRepository, WhatsappStickerRepository whatsappStickerRepository, UserPreference userPreference, @DispatchersQualifier.IO CoroutineDispatcher ioDispatcher, @DispatchersQualifier.Main CoroutineDispatcher mainDispatcher, CoroutineExceptionHandler exceptionHandler, PackAddToWhatsappHolder addToWhatsappManager) {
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

    /** The pack shown (packWithStickers), as the pack edit screen reads it to save its changes. */
    public final LiveData<PackWithStickers> getRemovedStickersRequest() {
        return packWithStickers;
    }

    /** Keeps the pack as the one to hand to WhatsApp (saveTempPackForWhatsapp). */
    public final void prepareWhatsappPack(PackWithStickers packWithStickers) {
        saveTempPackForWhatsapp(packWithStickers);
    }

    /**
     * Raises the add-pack event through PackStateUpdate (marks the add as under way, so WhatsApp's
     * acceptance counts it, and posts TRUE on errorLiveData): the screen then adds the kept pack to WhatsApp.
     */
    public final void syncWhatsappPack() {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new app.list.PackStateUpdate(this, null));
    }
}
