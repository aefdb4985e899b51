/*
 * Holds what the language screen needs: the online repository, two coroutine dispatchers and an
 * exception handler for coroutines, all supplied by Hilt through the constructor and kept in final
 * fields.
 */
package com.ixdatro.stickermaker.ui.screen.language;

import com.ixdatro.stickermaker.base.BaseViewModel;
import com.ixdatro.stickermaker.di.DispatchersQualifier;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;

import repository.WhatsappOnlineRepository;

@HiltViewModel
public final class LanguageViewModel extends BaseViewModel {
   public final WhatsappOnlineRepository whatsappOnlineRepository;
   public final CoroutineDispatcher ioDispatcher;
   public final CoroutineDispatcher mainDispatcher;
   public final CoroutineExceptionHandler exceptionHandler;

   @Inject
   public LanguageViewModel(WhatsappOnlineRepository whatsappOnlineRepository, @DispatchersQualifier.IO CoroutineDispatcher ioDispatcher, @DispatchersQualifier.Main CoroutineDispatcher mainDispatcher, CoroutineExceptionHandler exceptionHandler) {
      super();
      this.whatsappOnlineRepository = whatsappOnlineRepository;
      this.ioDispatcher = ioDispatcher;
      this.mainDispatcher = mainDispatcher;
      this.exceptionHandler = exceptionHandler;
   }
}
