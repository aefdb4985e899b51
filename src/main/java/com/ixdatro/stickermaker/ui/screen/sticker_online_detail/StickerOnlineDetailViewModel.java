/*
 * View model for the online sticker detail screen that keeps no state and adds no methods of its
 * own; its behaviour comes from AddStickerPackViewModel. The injected constructor takes the
 * WhatsApp online, WhatsApp sticker and offline pack repositories, the user preference, the IO and
 * Main dispatchers, an exception handler and the add-to-WhatsApp holder. It passes all eight
 * straight to the superclass.
 */
package com.ixdatro.stickermaker.ui.screen.sticker_online_detail;

import com.ixdatro.stickermaker.base.AddStickerPackViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.flow.StateFlowKt;

import preference.UserPreference;

import repository.StickerRepository2;
import repository.WhatsappOnlineRepository;
import repository.WhatsappStickerRepository;

import app.pack.model.PackAddToWhatsappHolder;
import com.ixdatro.stickermaker.di.DispatchersQualifier;

@HiltViewModel
public final class StickerOnlineDetailViewModel extends AddStickerPackViewModel {

    @Inject
    public StickerOnlineDetailViewModel(WhatsappOnlineRepository whatsappOnlineRepository, WhatsappStickerRepository whatsappStickerRepository, StickerRepository2 whatsappPackOfflineRepository, UserPreference userPreference, @DispatchersQualifier.IO CoroutineDispatcher ioDispatcher, @DispatchersQualifier.Main CoroutineDispatcher mainDispatcher, CoroutineExceptionHandler coroutineExceptionHandler, PackAddToWhatsappHolder addToWhatsappManager) {
        // Java requires the superclass call first, so the null checks below run only after
        // AddStickerPackViewModel has received the arguments. The superclass takes the offline
        // repository second and the WhatsApp sticker repository third, which is the reverse of
        // this parameter list.
        super(whatsappOnlineRepository, whatsappPackOfflineRepository, whatsappStickerRepository, userPreference, ioDispatcher, mainDispatcher, coroutineExceptionHandler, addToWhatsappManager);
        Intrinsics.checkNotNullParameter(whatsappOnlineRepository, "whatsappOnlineRepository");
        Intrinsics.checkNotNullParameter(whatsappStickerRepository, "whatsappStickerRepository");
        Intrinsics.checkNotNullParameter(whatsappPackOfflineRepository, "whatsappPackOfflineRepository");
        Intrinsics.checkNotNullParameter(userPreference, "userPreference");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(mainDispatcher, "mainDispatcher");
        Intrinsics.checkNotNullParameter(coroutineExceptionHandler, "exceptionHandler");
        Intrinsics.checkNotNullParameter(addToWhatsappManager, "addToWhatsappManager");
        StateFlowKt.MutableStateFlow(null);
        StateFlowKt.MutableStateFlow(null);
    }
}
