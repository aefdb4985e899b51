/*
 * Holds the state the add-to-pack sheet observes: packsLiveData, a mediator the fragment feeds
 * from a Room query, and two single-event channels for loading and error state. The two
 * repositories and the IO dispatcher arrive through Hilt constructor injection. The fragment
 * reaches the pack DAO through whatsappPackOfflineRepository.
 */
package com.ixdatro.stickermaker.ui.screen.add_to_pack;

import androidx.lifecycle.MediatorLiveData;

import livedata.SingleLiveEvent;

import com.ixdatro.stickermaker.base.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import repository.StickerRepository2;
import repository.WhatsappStickerRepository;

import kotlinx.coroutines.CoroutineDispatcher;
import com.ixdatro.stickermaker.di.DispatchersQualifier;

@HiltViewModel
public final class RenriLiaViewModel extends BaseViewModel {
    public final StickerRepository2 whatsappPackOfflineRepository;
    public final WhatsappStickerRepository whatsappStickerRepository;
    public final CoroutineDispatcher ioDispatcher;
    /**
     * Starts with no sources; the fragment adds one per view and removes it when that view is
     * destroyed.
     */
    public final MediatorLiveData packsLiveData;
    public final SingleLiveEvent loadingState2;
    public final SingleLiveEvent errorState;

    @Inject
    public RenriLiaViewModel(StickerRepository2 whatsappPackOfflineRepository, WhatsappStickerRepository whatsappStickerRepository, @DispatchersQualifier.IO CoroutineDispatcher ioDispatcher) {
        // Null arguments fail at once with the parameter's name.
        Intrinsics.checkNotNullParameter(whatsappPackOfflineRepository, "whatsappPackOfflineRepository");
        Intrinsics.checkNotNullParameter(whatsappStickerRepository, "whatsappStickerRepository");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.whatsappPackOfflineRepository = whatsappPackOfflineRepository;
        this.whatsappStickerRepository = whatsappStickerRepository;
        this.ioDispatcher = ioDispatcher;
        this.packsLiveData = new MediatorLiveData();
        this.loadingState2 = new SingleLiveEvent();
        this.errorState = new SingleLiveEvent();
    }
}
