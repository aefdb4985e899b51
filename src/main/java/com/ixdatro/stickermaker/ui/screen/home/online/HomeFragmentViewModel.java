package com.ixdatro.stickermaker.ui.screen.home.online;

import androidx.lifecycle.l1_2;

import com.google.android.gms.internal.measurement.v5_2;
import com.ixdatro.stickermaker.base.BaseViewModel;

import coroutines.CoroutineExceptionHandler;
import coroutines.CoroutineExceptionHandlerKey;
import coroutines.IoDispatcher;

import dagger.hilt.android.lifecycle.HiltViewModel;

import flow.MutableStateFlow;
import flow.MutableStateFlowFactory;

import app.home.HomeFragmentErrorHandler;
import app.home.HomeStartupTask;
import app.home.HomeWaitForItemsTask;

import javax.inject.Inject;

import livedata.Event;

import repository.VersionRepository;
import repository.WhatsappOnlineRepository;

import app.sticker.repository.WhatsappOnlineRepositoryImpl;

import runtime.Intrinsics;

import scope.ViewModelScope;

import utils.ViewUtils;

@HiltViewModel
public final class HomeFragmentViewModel extends BaseViewModel {
    public final WhatsappOnlineRepository whatsappOnlineRepository;
    public final VersionRepository versionRepository;
    public final IoDispatcher ioDispatcher;
    public final MutableStateFlow loadingState;

    public final MutableStateFlow refreshState;

    public final Event versionState;

    @Inject
    public HomeFragmentViewModel(final WhatsappOnlineRepository whatsappOnlineRepository, final VersionRepository versionRepository, final IoDispatcher ioDispatcher) {
        super();
        Intrinsics.checkNotNullParameter(whatsappOnlineRepository, "whatsappOnlineRepository");
        Intrinsics.checkNotNullParameter(versionRepository, "versionRepository");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.whatsappOnlineRepository = whatsappOnlineRepository;
        this.versionRepository = versionRepository;
        this.ioDispatcher = ioDispatcher;
        // Loading begins as false and refresh as true, so the first collector sees a pending
        // refresh.
        this.loadingState = MutableStateFlowFactory.create(false);
        this.refreshState = MutableStateFlowFactory.create(true);
        // Set once at construction; observers share this one instance for the whole life of the
        // view model.
        this.versionState = ((WhatsappOnlineRepositoryImpl) whatsappOnlineRepository).getAllCategories();
        // Starts loading as soon as the view model is built, before any fragment observes it.
        this.loadVersion();
    }

    /**
     * Starts the startup task and then a second version load; the two coroutines run concurrently
     * with no set order.
     */
    public final void refreshVersion() {
        final CoroutineExceptionHandlerKey key = CoroutineExceptionHandler.KEY;
        final HomeFragmentErrorHandler errorHandler = new HomeFragmentErrorHandler(key, this, 1);
        final ViewModelScope scope = l1_2.a(this);
        final IoDispatcher ioDispatcher = this.ioDispatcher;
        ioDispatcher.getClass();
        // Exceptions in the task go to the error handler and do not crash the scope.
        v5_2.x(scope, ViewUtils.combine(ioDispatcher, errorHandler), null, new HomeStartupTask(this, null), 2);
        this.loadVersion();
    }

    /**
     * The coroutine is scoped to the view model and is cancelled when it is cleared.
     */
    public final void loadVersion() {
        final CoroutineExceptionHandlerKey key = CoroutineExceptionHandler.KEY;
        final HomeFragmentErrorHandler errorHandler = new HomeFragmentErrorHandler(key, this, 0);
        final ViewModelScope scope = l1_2.a(this);
        final IoDispatcher ioDispatcher = this.ioDispatcher;
        ioDispatcher.getClass();
        v5_2.x(scope, ViewUtils.combine(ioDispatcher, errorHandler), null, new HomeWaitForItemsTask(this, null), 2);
    }
}
