/*
 * Keeps the repository for a category screen. At construction, once per instance, it launches
 * OnlineCategoryWarmupTask in viewModelScope on the IO dispatcher with the injected exception
 * handler, so the job is cancelled when the view model is cleared.
 */
package com.ixdatro.stickermaker.ui.screen.home.online;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.base.BaseViewModel;
import com.ixdatro.stickermaker.di.DispatchersQualifier;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.hilt.android.lifecycle.HiltViewModel;

import app.home.OnlineCategoryWarmupTask;

import javax.inject.Inject;

import repository.WhatsappOnlineRepository;

import kotlin.jvm.internal.Intrinsics;

import utils.ViewUtils;

@HiltViewModel
public final class OnlineCategoryViewModel extends BaseViewModel {
    public final WhatsappOnlineRepository whatsappOnlineRepository;

    @Inject
    public OnlineCategoryViewModel(final WhatsappOnlineRepository whatsappOnlineRepository, @DispatchersQualifier.IO final CoroutineDispatcher ioDispatcher, final CoroutineExceptionHandler exceptionHandler) {
        super();
        Intrinsics.checkNotNullParameter(whatsappOnlineRepository, "whatsappOnlineRepository");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(exceptionHandler, "exceptionHandler");
        this.whatsappOnlineRepository = whatsappOnlineRepository;
        // plus merges the dispatcher and the handler into one context, so an uncaught failure in
        // the task goes to the injected handler and not to the thread's default handler.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), ioDispatcher.plus(exceptionHandler), kotlinx.coroutines.CoroutineStart.DEFAULT, new OnlineCategoryWarmupTask(this, null));
    }
}
