package com.ixdatro.stickermaker.ui.screen.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import livedata.SingleLiveEvent;

import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.base.AddStickerPackViewModel;
import com.ixdatro.stickermaker.di.DispatchersQualifier;

import dagger.hilt.android.lifecycle.HiltViewModel;

import elvovel.HomeViewModelLaunchBlock;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.ixdatro.stickermaker.data.model.PackWithStickers;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappRalviRen;

import ads.NativeAdItem;

import repository.WhatsappOnlineRepository;
import repository.WhatsappPackOfflineRepository;
import repository.StickerRepository2;
import repository.WhatsappStickerRepository;

import preference.UserPreference;

import app.pack.model.PackAddToWhatsappHolder;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

@HiltViewModel
public final class HomeViewModel extends AddStickerPackViewModel {
    /**
     * Starts from a single item built with argument 3, so collectors always have a value before
     * loading finishes.
     */
    public final MutableStateFlow stickersFlow;
    public final MutableLiveData selectedCountLiveData;
    public final SingleLiveEvent pendingJobs;
    /** Id of a pack to open (after an import, for instance); Home opens its detail. */
    public final SingleLiveEvent actionEvent = new SingleLiveEvent();
    /** The io dispatcher (the base class keeps its own copy private). */
    public final CoroutineDispatcher ioDispatcher;
    /** The user's pack chosen for adding to WhatsApp (My stickers tab). */
    public PackWithStickers selectedPack;
    /** The online catalogue (the constructor's whatsappOnlineRepository; the base class keeps its own private). */
    public final WhatsappOnlineRepository onlineRepository;

    @Inject
    public HomeViewModel(WhatsappOnlineRepository whatsappOnlineRepository, StickerRepository2 whatsappPackOfflineRepository, UserPreference userPreference, WhatsappStickerRepository whatsappStickerRepository, @DispatchersQualifier.IO CoroutineDispatcher ioDispatcher, @DispatchersQualifier.Main CoroutineDispatcher mainDispatcher, CoroutineExceptionHandler exceptionHandler, PackAddToWhatsappHolder addToWhatsappManager) {
        super(whatsappOnlineRepository, whatsappPackOfflineRepository, whatsappStickerRepository, userPreference, ioDispatcher, mainDispatcher, exceptionHandler, addToWhatsappManager);
        // These checks run after the super call, which has already received the arguments.
        Intrinsics.checkNotNullParameter(whatsappOnlineRepository, "whatsappOnlineRepository");
        Intrinsics.checkNotNullParameter(whatsappPackOfflineRepository, "whatsappPackOfflineRepository");
        Intrinsics.checkNotNullParameter(userPreference, "userPreference");
        Intrinsics.checkNotNullParameter(whatsappStickerRepository, "whatsappStickerRepository");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(mainDispatcher, "mainDispatcher");
        Intrinsics.checkNotNullParameter(exceptionHandler, "exceptionHandler");
        Intrinsics.checkNotNullParameter(addToWhatsappManager, "addToWhatsappManager");
        this.ioDispatcher = ioDispatcher;
        this.onlineRepository = whatsappOnlineRepository;
        this.stickersFlow = StateFlowKt.MutableStateFlow(new NativeAdItem());
        // The selection count starts at 0, so observers read 0 before any pick is made.
        this.selectedCountLiveData = new MutableLiveData(Integer.valueOf(0));
        // A SingleLiveEvent delivers each event once, so going back to the screen does not replay
        // it.
        this.pendingJobs = new SingleLiveEvent();
        // Loading starts in the constructor on the IO dispatcher with the shared exception
        // handler, so a failure goes to the handler instead of crashing. The job is cancelled with
        // the view model scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.ioDispatcher.plus(this.exceptionHandler), kotlinx.coroutines.CoroutineStart.DEFAULT, new HomeViewModelLaunchBlock(this, null));
    }

    /**
     * Downloads an online pack's stickers into the private pack of its kind; onComplete runs on the
     * main thread once all are stored.
     */
    public final void addPackToWhatsapp(WhatsappRalviRen whatsappRalviRen, Function0<Unit> onComplete) {
        downloadPack(whatsappRalviRen, onComplete);
    }

    /**
     * Syncs the online categories again (the online tab asks when it sets up its list), on the IO
     * dispatcher with the shared exception handler, as at start.
     */
    public final void loadCategories() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.ioDispatcher.plus(this.exceptionHandler), kotlinx.coroutines.CoroutineStart.DEFAULT, new HomeViewModelLaunchBlock(this, null));
    }

    public final void setSelectedPack(PackWithStickers pack) {
        this.selectedPack = pack;
    }

    /**
     * Keeps the selected pack for WhatsApp and raises the add-pack event through PackStateUpdate (marks
     * the add as under way, so WhatsApp's acceptance counts it, and posts TRUE on errorLiveData).
     */
    public final void addSelectedPackToWhatsapp() {
        PackWithStickers pack = this.selectedPack;
        if (pack == null) {
            return;
        }
        saveTempPackForWhatsapp(pack);
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new app.list.PackStateUpdate(this, null));
    }
}
