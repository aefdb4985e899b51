package com.ixdatro.stickermaker.ui.screen.home.online;

import androidx.lifecycle.l1_2;

import com.google.android.gms.internal.measurement.v5_2;
import com.ixdatro.stickermaker.base.BaseViewModel;

import coroutines.CoroutineExceptionHandler;
import coroutines.IoDispatcher;

import dagger.hilt.android.lifecycle.HiltViewModel;

import app.home.OnlineCategoryWarmupTask;

import javax.inject.Inject;

import repository.WhatsappOnlineRepository;

import runtime.Intrinsics;

import utils.ViewUtils;

@HiltViewModel
public final class OnlineCategoryViewModel extends BaseViewModel {
    public final WhatsappOnlineRepository whatsappOnlineRepository;

    @Inject
    public OnlineCategoryViewModel(final WhatsappOnlineRepository whatsappOnlineRepository, final IoDispatcher ioDispatcher, final CoroutineExceptionHandler exceptionHandler) {
        super();
        Intrinsics.checkNotNullParameter(whatsappOnlineRepository, "whatsappOnlineRepository");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(exceptionHandler, "exceptionHandler");
        this.whatsappOnlineRepository = whatsappOnlineRepository;
        // Errors go to the injected handler; the work is cancelled when the view model is cleared.
        v5_2.x(l1_2.a(this), ViewUtils.combine(ioDispatcher, exceptionHandler), null, new OnlineCategoryWarmupTask(this, null), 2);
    }
}
