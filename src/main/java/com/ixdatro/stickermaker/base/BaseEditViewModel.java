/*
 * Shared state for sticker and text editing screens. It holds a Room-backed live list of sticker
 * categories, live data for stickers, texts and the selected sticker and text, a one-shot message
 * event and a background colour state flow. Category rows come straight from the DAO inside the
 * editing repository, so the repository passed in must be that implementation.
 */
package com.ixdatro.stickermaker.base;

import androidx.lifecycle.MutableLiveData;

import com.ixdatro.stickermaker.data.model.entity_db.BackgroundColor;

import app.sticker.dao.StickerCategoryDaoImpl;
import app.sticker.dao.StickerCategoryQueryCallable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomTrackingLiveData;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

import livedata.SingleLiveEvent;

import repository.StickerRepository;
import repository.TextRepository;

import app.sticker.repository.EditStickerRepositoryImpl;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class BaseEditViewModel extends BaseDownloadViewModel {

    public final RoomTrackingLiveData stickerCategories;
    public final MutableLiveData stickersLiveData;
    public final MutableLiveData textsLiveData;
    public final SingleLiveEvent messageEvent;

    public final MutableLiveData selectedStickerLiveData;
    public final MutableLiveData selectedTextLiveData;
    public final MutableStateFlow backgroundColorState;

    public BaseEditViewModel(StickerRepository stickerRepository,
                             TextRepository textRepository,
                             CoroutineDispatcher ioDispatcher) {
        // Java runs the base constructor first; the null checks follow it, before any repository
        // is used here.
        super(stickerRepository, textRepository);
        Intrinsics.checkNotNullParameter(textRepository, "textRepository");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(stickerRepository, "stickerRepository");

        // Room live query over the sticker categories
        StickerCategoryDaoImpl categoryDao = (StickerCategoryDaoImpl)
                ((EditStickerRepositoryImpl) stickerRepository).editStickerCategoryDao;
        // The cast above fails with ClassCastException unless stickerRepository is an
        // EditStickerRepositoryImpl.
        categoryDao.getClass();
        // Sorted by priority ascending, ties broken by newest id. Rows with priority 1 and ids 4
        // and 7 come out as 7 then 4, both before any priority 2 row. The query has no parameters,
        // hence 0 bind slots.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM sticker_category ORDER BY priority ASC, id DESC", 0);
        // The invalidation tracker reruns the query whenever the sticker_category table changes
        // while the live data is observed. The false flag means the query is not wrapped in a
        // transaction.
        this.stickerCategories = (RoomTrackingLiveData) categoryDao.database.getInvalidationTracker().createLiveData(new String[]{"sticker_category"}, false,
                new StickerCategoryQueryCallable(categoryDao, query, 0));

        this.stickersLiveData = new MutableLiveData();
        this.textsLiveData = new MutableLiveData();
        this.messageEvent = new SingleLiveEvent();
        this.selectedStickerLiveData = new MutableLiveData();
        this.selectedTextLiveData = new MutableLiveData();
        this.backgroundColorState = StateFlowKt.MutableStateFlow(new BackgroundColor("transparent", null, null, null, 30));
    }

    public final void setBackgroundColor(BackgroundColor backgroundColor) {
        Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
        // A MutableStateFlow skips values equal to its current one, so setting an equal colour
        // does not notify collectors.
        BackgroundColor color = BackgroundColor.copyOf(backgroundColor);
        backgroundColorState.setValue(color);
    }

}
