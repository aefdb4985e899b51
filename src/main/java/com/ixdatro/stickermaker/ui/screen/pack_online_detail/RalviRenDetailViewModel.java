package com.ixdatro.stickermaker.ui.screen.pack_online_detail;

import bh.SingleLiveEvent;

import com.ixdatro.stickermaker.base.AddStickerPackViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import mi.Intrinsics;

import ne.UserPreference;

import oe.StickerRepository2;
import oe.WhatsappOnlineRepository;
import oe.WhatsappStickerRepository;

import app.pack.model.PackAddToWhatsappHolder;

import wi.CoroutineDispatcher;
import wi.CoroutineExceptionHandler;

import zi.MutableStateFlow;
import zi.MutableStateFlowFactory;

@HiltViewModel
public final class RalviRenDetailViewModel extends AddStickerPackViewModel {
    public final MutableStateFlow packFlow = MutableStateFlowFactory.create(null);
    public final MutableStateFlow stickersFlow = MutableStateFlowFactory.create(null);
    public final SingleLiveEvent shareEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent downloadEvent = new SingleLiveEvent<>();

    @Inject
    public RalviRenDetailViewModel(WhatsappOnlineRepository whatsappOnlineRepository, StickerRepository2 whatsappPackOfflineRepository, WhatsappStickerRepository whatsappStickerRepository, UserPreference userPreference, CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainDispatcher, CoroutineExceptionHandler exceptionHandler, PackAddToWhatsappHolder addToWhatsappManager) {
        super(whatsappOnlineRepository, whatsappPackOfflineRepository, whatsappStickerRepository, userPreference, ioDispatcher, mainDispatcher, exceptionHandler, addToWhatsappManager);
        Intrinsics.checkNotNullParameter(whatsappOnlineRepository, "whatsappOnlineRepository");
        Intrinsics.checkNotNullParameter(whatsappPackOfflineRepository, "whatsappPackOfflineRepository");
        Intrinsics.checkNotNullParameter(whatsappStickerRepository, "whatsappStickerRepository");
        Intrinsics.checkNotNullParameter(userPreference, "userPreference");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(mainDispatcher, "mainDispatcher");
        Intrinsics.checkNotNullParameter(exceptionHandler, "exceptionHandler");
        Intrinsics.checkNotNullParameter(addToWhatsappManager, "addToWhatsappManager");
    }
}
