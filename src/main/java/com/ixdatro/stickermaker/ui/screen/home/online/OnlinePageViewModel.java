/*
 * Holds state for the online page: the injected online repository, a LiveData that starts as an
 * empty MutableLiveData, and a MutableStateFlow whose initial value is null.
 */
package com.ixdatro.stickermaker.ui.screen.home.online;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixdatro.stickermaker.base.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import repository.WhatsappOnlineRepository;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

@HiltViewModel
public final class OnlinePageViewModel extends BaseViewModel {
   public final WhatsappOnlineRepository whatsappOnlineRepository;
   /**
    * Not final, so another LiveData can be assigned after construction; observers attached to the
    * old instance then receive nothing further from this field.
    */
   public LiveData liveData;
   public final MutableStateFlow stateFlow;

   @Inject
   public OnlinePageViewModel(WhatsappOnlineRepository whatsappOnlineRepository) {
      super();
      this.whatsappOnlineRepository = whatsappOnlineRepository;
      this.liveData = new MutableLiveData();
      this.stateFlow = StateFlowKt.MutableStateFlow(null);
   }
}
