/*
 * Holds the font list and download state for the font screen. The constructor casts the injected
 * TextRepository to FontRepositoryImpl and its dao to FontDaoImpl, then builds Room LiveData over
 * the whole font table that re-runs the query whenever that table is invalidated. This source
 * feeds fontList through a MediatorLiveData; downloadState starts with no value.
 */
package com.ixdatro.stickermaker.ui.screen.add_text.font;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.sticker.dao.FontDaoImpl;
import app.sticker.dao.TextFontQueryCallable;
import app.sticker.repository.FontRepositoryImpl;
import app.ads.ItemClickFunction;
import app.ads.ObserverWrapper;

import com.ixdatro.stickermaker.base.BaseDownloadViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomTrackingLiveData;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import repository.TextRepository;

@HiltViewModel
public final class TextFontViewModel extends BaseDownloadViewModel {

    public final MediatorLiveData fontList;
    public final MutableLiveData downloadState;

    @Inject
    public TextFontViewModel(TextRepository textRepository) {
        super(null, textRepository);
        Intrinsics.checkNotNullParameter(textRepository, "textRepository");
        // Any other repository or dao implementation makes this cast throw ClassCastException.
        FontDaoImpl dao = (FontDaoImpl) ((FontRepositoryImpl) textRepository).dao;
        dao.getClass();
        // The query takes no bind arguments, hence a count of 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM font", 0);
        // Tracks the "font" table so any write to it re-runs the query; false means the query is
        // not run inside a transaction.
        RoomTrackingLiveData source = (RoomTrackingLiveData) dao.database.getInvalidationTracker().createLiveData(new String[]{"font"}, false, new TextFontQueryCallable(dao, query, 1));
        // Font rows from the database are passed on through a mediator.
        MediatorLiveData mediator = new MediatorLiveData();
        ItemClickFunction mapper = new ItemClickFunction(9, mediator);
        mediator.addSource(source, new ObserverWrapper(24, mapper));
        this.fontList = mediator;
        this.downloadState = new MutableLiveData();
    }
}
