package com.ixdatro.stickermaker.ui.screen.home.online;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixdatro.stickermaker.base.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import repository.WhatsappOnlineRepository;

import zi.i1_2;
import zi.u0_2;

@HiltViewModel
public final class OnlinePageViewModel extends BaseViewModel {
   public final WhatsappOnlineRepository whatsappOnlineRepository;
   /**
    * This field is not final, so a new instance can replace it. Observers attached to the old
    * instance will then stop getting updates.
    */
   public LiveData liveData;
   public final i1_2 stateFlow;

   @Inject
   public OnlinePageViewModel(WhatsappOnlineRepository whatsappOnlineRepository) {
      super();
      this.whatsappOnlineRepository = whatsappOnlineRepository;
      this.liveData = new MutableLiveData();
      this.stateFlow = u0_2.a(null);
   }
}
