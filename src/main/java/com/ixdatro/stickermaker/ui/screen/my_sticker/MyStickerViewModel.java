/*
 * Builds the pack list for the sticker screen by merging two sources: a Room query of the user's
 * offline packs with their stickers, and the stored sort choice. Whenever either source emits, a
 * SortObserver writes into the MediatorLiveData that the fragment observes.
 */
package com.ixdatro.stickermaker.ui.screen.my_sticker;

import androidx.lifecycle.MediatorLiveData;

import com.ixdatro.stickermaker.base.BaseViewModel;
import com.ixdatro.stickermaker.di.DispatchersQualifier;

import dagger.hilt.android.lifecycle.HiltViewModel;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomTrackingLiveData;

import javax.inject.Inject;

import kotlinx.coroutines.CoroutineDispatcher;

import app.sticker.dao.PackDaoImpl;
import app.sticker.dao.PackWithStickersCallable;
import app.sticker.SortObserver;
import app.textcolor.CallbackObserver;
import repository.SortRepository;
import repository.WhatsappPackOfflineRepository;
import app.sticker.repository.SortRepositoryImpl;
import app.sticker.repository.WhatsappOfflineRepositoryImpl;

@HiltViewModel
public final class MyStickerViewModel extends BaseViewModel {
   public final CoroutineDispatcher ioDispatcher;
   public final RoomTrackingLiveData packsLiveData;
   public final androidx.lifecycle.LiveData sortLiveData;
   public final MediatorLiveData mergedLiveData;

   @Inject
   public MyStickerViewModel(WhatsappPackOfflineRepository whatsappPackOfflineRepository, SortRepository sortRepository, @DispatchersQualifier.IO CoroutineDispatcher ioDispatcher) {
      super();
      this.ioDispatcher = ioDispatcher;
      // The casts require the injected repositories to be WhatsappOfflineRepositoryImpl and
      // SortRepositoryImpl; any other implementation throws ClassCastException here.
      PackDaoImpl packDao = (PackDaoImpl) ((WhatsappOfflineRepositoryImpl) whatsappPackOfflineRepository).packDao;
      // Packs that are neither private nor online, newest first.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM whatsapp_pack_offline WHERE isPrivatePack = 0 AND isOnlinePack = 0 ORDER BY lastModified DESC", 0);
      // Room re-runs the query whenever any of the three listed tables changes, so edits to packs,
      // stickers or their cross-references refresh the list; true runs the query in a transaction
      // so packs and stickers are read together.
      this.packsLiveData = (RoomTrackingLiveData) packDao.db.getInvalidationTracker().createLiveData(new String[]{"pack_sticker_cross_ref", "whatsapp_sticker", "whatsapp_pack_offline"}, true, new PackWithStickersCallable(packDao, query, 0));
      this.sortLiveData = ((SortRepositoryImpl) sortRepository).observeSort();
      MediatorLiveData result = new MediatorLiveData();
      SortObserver packsObserver = new SortObserver(this, result, 0);
      // MediatorLiveData observes its sources only while it has an active observer, so the Room
      // query does not run until the fragment observes mergedLiveData.
      result.addSource(this.packsLiveData, new CallbackObserver(11, packsObserver));
      SortObserver sortObserver = new SortObserver(this, result, 1);
      result.addSource(this.sortLiveData, new CallbackObserver(11, sortObserver));
      this.mergedLiveData = result;
   }
}
