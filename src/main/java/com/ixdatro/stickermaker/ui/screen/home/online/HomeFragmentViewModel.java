/*
 * Holds the state behind the online home screen. On construction it takes the category LiveData
 * from the repository as versionState, sets a loading flag to false and a refresh flag to true,
 * and starts loadVersion. refreshVersion launches the startup task and then calls loadVersion
 * again. Every job runs in viewModelScope on the injected IO dispatcher with its own error
 * handler, so all of them are cancelled when the view model is cleared.
 */
package com.ixdatro.stickermaker.ui.screen.home.online;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.base.BaseViewModel;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandler.Key;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.hilt.android.lifecycle.HiltViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.home.HomeFragmentErrorHandler;
import app.home.HomeStartupTask;
import app.home.HomeWaitForItemsTask;

import javax.inject.Inject;

import androidx.lifecycle.LiveData;

import repository.VersionRepository;
import repository.WhatsappOnlineRepository;

import app.sticker.repository.WhatsappOnlineRepositoryImpl;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;

import utils.ViewUtils;
import com.ixdatro.stickermaker.di.DispatchersQualifier;

@HiltViewModel
public final class HomeFragmentViewModel extends BaseViewModel {
    public final WhatsappOnlineRepository whatsappOnlineRepository;
    public final VersionRepository versionRepository;
    public final CoroutineDispatcher ioDispatcher;
    public final MutableStateFlow loadingState;

    /**
     * A StateFlow always holds a value, so the fragment's collector receives true as its first
     * value before any refresh happens.
     */
    public final MutableStateFlow refreshState;

    public final LiveData versionState;

    @Inject
    public HomeFragmentViewModel(final WhatsappOnlineRepository whatsappOnlineRepository, final VersionRepository versionRepository, @DispatchersQualifier.IO final CoroutineDispatcher ioDispatcher) {
        super();
        Intrinsics.checkNotNullParameter(whatsappOnlineRepository, "whatsappOnlineRepository");
        Intrinsics.checkNotNullParameter(versionRepository, "versionRepository");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.whatsappOnlineRepository = whatsappOnlineRepository;
        this.versionRepository = versionRepository;
        this.ioDispatcher = ioDispatcher;
        this.loadingState = StateFlowKt.MutableStateFlow(false);
        this.refreshState = StateFlowKt.MutableStateFlow(true);
        // Casts to WhatsappOnlineRepositoryImpl, so injecting any other implementation of the
        // interface throws ClassCastException during construction.
        this.versionState = ((WhatsappOnlineRepositoryImpl) whatsappOnlineRepository).getAllCategories();
        // Called last, after every field is assigned, because the launched task is handed this
        // view model.
        this.loadVersion();
    }

    /**
     * The online categories (versionState holds them), read by the home screen.
     */
    public final LiveData getCategoryList() {
        return this.versionState;
    }

    public final void refreshVersion() {
        final Key key = CoroutineExceptionHandler.Key;
        // Case 1 here and case 0 in loadVersion give the two jobs distinct error handlers.
        final HomeFragmentErrorHandler errorHandler = new HomeFragmentErrorHandler(key, this, 1);
        final CloseableCoroutineScope scope = (CloseableCoroutineScope) ViewModelKt.getViewModelScope(this);
        final CoroutineDispatcher ioDispatcher = this.ioDispatcher;
        ioDispatcher.getClass();
        // launch returns at once, so loadVersion below starts while the startup task may still be
        // running; the two jobs are not ordered against each other.
        BuildersKt.launch(scope, ioDispatcher.plus(errorHandler), kotlinx.coroutines.CoroutineStart.DEFAULT, new HomeStartupTask(this, null));
        this.loadVersion();
    }

    public final void loadVersion() {
        final Key key = CoroutineExceptionHandler.Key;
        final HomeFragmentErrorHandler errorHandler = new HomeFragmentErrorHandler(key, this, 0);
        final CloseableCoroutineScope scope = (CloseableCoroutineScope) ViewModelKt.getViewModelScope(this);
        final CoroutineDispatcher ioDispatcher = this.ioDispatcher;
        ioDispatcher.getClass();
        // Each call starts a new job; calling it again does not cancel a load that is still
        // running.
        BuildersKt.launch(scope, ioDispatcher.plus(errorHandler), kotlinx.coroutines.CoroutineStart.DEFAULT, new HomeWaitForItemsTask(this, null));
    }
}
