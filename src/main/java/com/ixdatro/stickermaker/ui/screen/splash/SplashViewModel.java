/*
 * Runs the splash screen's start-up work as soon as the view model is built. It keeps the version
 * and WhatsApp-online repositories in public fields, then launches a version-check job and a
 * WhatsApp splash job from the constructor. Both jobs run in viewModelScope on the injected IO
 * dispatcher, so they are cancelled when the view model is cleared, and uncaught failures go to
 * the injected exception handler.
 */
package com.ixdatro.stickermaker.ui.screen.splash;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.base.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;

import repository.VersionRepository;
import repository.WhatsappOnlineRepository;

import splash.VersionCheckJob;
import splash.WhatsappSplashJob;

import utils.ViewUtils;
import com.ixdatro.stickermaker.di.DispatchersQualifier;

@HiltViewModel
public final class SplashViewModel extends BaseViewModel {
    public final VersionRepository versionRepository2;

    public final WhatsappOnlineRepository whatsappOnlineRepository;

    @Inject
    public SplashViewModel(VersionRepository versionRepository2, WhatsappOnlineRepository whatsappOnlineRepository2, @DispatchersQualifier.IO CoroutineDispatcher ioDispatcher, CoroutineExceptionHandler coroutineExceptionHandler) {
        Intrinsics.checkNotNullParameter(versionRepository2, "versionRepository");
        Intrinsics.checkNotNullParameter(whatsappOnlineRepository2, "whatsappOnlineRepository");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(coroutineExceptionHandler, "exceptionHandler");
        this.versionRepository2 = versionRepository2;
        this.whatsappOnlineRepository = whatsappOnlineRepository2;
        // The fields are assigned above, before either launch, because each job receives this view
        // model and may start running before the constructor returns. The two jobs run
        // independently, with no order between them.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), ioDispatcher.plus(coroutineExceptionHandler), kotlinx.coroutines.CoroutineStart.DEFAULT, new VersionCheckJob(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), ioDispatcher.plus(coroutineExceptionHandler), kotlinx.coroutines.CoroutineStart.DEFAULT, new WhatsappSplashJob(this, null));
    }
}
