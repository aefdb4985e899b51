/*
 * Holds the state of the online pack detail screen on top of AddStickerPackViewModel. Two state
 * flows start at null and two single-shot events are created here, and each one is exposed again
 * under the screen's names. The constructor keeps the online repository and builds an IO context
 * that carries the exception handler. The class declares no methods of its own, and every alias
 * field is the same object as its source, so a value set through any name reaches the collectors
 * or observers of every other name.
 */
package com.ixdatro.stickermaker.ui.screen.pack_online_detail;

import livedata.SingleLiveEvent;

import com.ixdatro.stickermaker.base.AddStickerPackViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import preference.UserPreference;

import repository.StickerRepository2;
import repository.WhatsappOnlineRepository;
import repository.WhatsappStickerRepository;

import app.pack.model.PackAddToWhatsappHolder;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import com.ixdatro.stickermaker.di.DispatchersQualifier;

@HiltViewModel
public final class RalviRenDetailViewModel extends AddStickerPackViewModel {
    /**
     * pack and detailState hold this very object, so the three names always agree; anything that
     * reads it must handle null.
     */
    public final MutableStateFlow packFlow = StateFlowKt.MutableStateFlow(null);
    /**
     * Also null at first; loadState is this same flow, so it only changes when this one is set.
     */
    public final MutableStateFlow stickersFlow = StateFlowKt.MutableStateFlow(null);
    /**
     * The screen's name for packFlow: the loaded online pack, null until it is read.
     */
    public final MutableStateFlow pack = packFlow;
    /** The screen collects the pack as detailState and its sticker urls as loadState. */
    public final MutableStateFlow detailState = packFlow;
    public final MutableStateFlow loadState = stickersFlow;
    /**
     * The same instance that goes to super as whatsappOnlineRepository, kept here so it can be
     * read directly.
     */
    public final WhatsappOnlineRepository onlineRepository;
    /**
     * The error handler added to the dispatcher when the pack is loaded; launchContext is the
     * io dispatcher with that handler, for the add-to-pack task.
     */
    public final CoroutineExceptionHandler extraContext;
    public final CoroutineContext launchContext;
    public final SingleLiveEvent shareEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent downloadEvent = new SingleLiveEvent<>();
    /** The screen's names for the two events, in declaration order: shareEvent and downloadEvent. */
    public final SingleLiveEvent adEvents = shareEvent;
    public final SingleLiveEvent detailEvents = downloadEvent;

    /**
     * Hilt supplies all eight arguments, and the IO and Main qualifiers decide which dispatcher
     * fills each of the two dispatcher slots.
     */
    @Inject
    public RalviRenDetailViewModel(WhatsappOnlineRepository whatsappOnlineRepository, StickerRepository2 whatsappPackOfflineRepository, WhatsappStickerRepository whatsappStickerRepository, UserPreference userPreference, @DispatchersQualifier.IO CoroutineDispatcher ioDispatcher, @DispatchersQualifier.Main CoroutineDispatcher mainDispatcher, CoroutineExceptionHandler exceptionHandler, PackAddToWhatsappHolder addToWhatsappManager) {
        super(whatsappOnlineRepository, whatsappPackOfflineRepository, whatsappStickerRepository, userPreference, ioDispatcher, mainDispatcher, exceptionHandler, addToWhatsappManager);
        // These checks come after super(...), because Java requires the super call first; the base
        // class has already received the values by this point.
        Intrinsics.checkNotNullParameter(whatsappOnlineRepository, "whatsappOnlineRepository");
        Intrinsics.checkNotNullParameter(whatsappPackOfflineRepository, "whatsappPackOfflineRepository");
        Intrinsics.checkNotNullParameter(whatsappStickerRepository, "whatsappStickerRepository");
        Intrinsics.checkNotNullParameter(userPreference, "userPreference");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(mainDispatcher, "mainDispatcher");
        Intrinsics.checkNotNullParameter(exceptionHandler, "exceptionHandler");
        Intrinsics.checkNotNullParameter(addToWhatsappManager, "addToWhatsappManager");
        this.onlineRepository = whatsappOnlineRepository;
        this.extraContext = exceptionHandler;
        // plus merges the two context elements, so a coroutine launched with launchContext runs on
        // the IO dispatcher and sends its uncaught exceptions to exceptionHandler.
        this.launchContext = ioDispatcher.plus(exceptionHandler);
    }
}
