package com.ixdatro.stickermaker.base;

import androidx.lifecycle.MutableLiveData;

import com.ixdatro.stickermaker.data.model.entity_db.BackgroundColor;

import app.sticker.dao.StickerCategoryDaoImpl;
import app.sticker.dao.StickerCategoryQueryCallable;

import h3.w0_2;
import h3.y0_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

import livedata.SingleLiveEvent;

import repository.StickerRepository;
import repository.TextRepository;

import app.sticker.repository.EditStickerRepositoryImpl;

import zi.i1_2;
import zi.u0_2;

/**
 * Edit-screen state: the category list observed from the database, the selected sticker and text,
 * and the current background colour.
 */
public class BaseEditViewModel extends BaseDownloadViewModel {

    public final y0_2 stickerCategories;
    public final MutableLiveData stickersLiveData;
    public final MutableLiveData textsLiveData;
    public final SingleLiveEvent messageEvent;

    public final MutableLiveData selectedStickerLiveData;
    public final MutableLiveData selectedTextLiveData;
    public final i1_2 backgroundColorState;

    public BaseEditViewModel(StickerRepository stickerRepository,
                             TextRepository textRepository,
                             CoroutineDispatcher ioDispatcher) {
        // The null checks run before super so a missing repository fails here instead of later
        // inside the base constructor.
        Intrinsics.checkNotNullParameter(stickerRepository, "stickerRepository");
        Intrinsics.checkNotNullParameter(textRepository, "textRepository");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        super(stickerRepository, textRepository);

        // Room live query over the sticker categories
        StickerCategoryDaoImpl categoryDao = (StickerCategoryDaoImpl)
                ((EditStickerRepositoryImpl) stickerRepository).editStickerCategoryDao;
        categoryDao.getClass();
        // Lowest priority first; equal priorities show the newest id first.
        w0_2 query = w0_2.h(0, "SELECT * FROM sticker_category ORDER BY priority ASC, id DESC");
        // The query is observed on sticker_category, so it re-emits whenever that table changes.
        this.stickerCategories = categoryDao.database.e.b(new String[]{"sticker_category"}, false,
                new StickerCategoryQueryCallable(categoryDao, query, 0));

        this.stickersLiveData = new MutableLiveData();
        this.textsLiveData = new MutableLiveData();
        this.messageEvent = new SingleLiveEvent();
        this.selectedStickerLiveData = new MutableLiveData();
        this.selectedTextLiveData = new MutableLiveData();
        // The background starts as transparent.
        this.backgroundColorState = u0_2.a(new BackgroundColor("transparent", null, null, null, 30));
    }

    public final void setBackgroundColor(BackgroundColor backgroundColor) {
        Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
        // A copy is stored, so later changes to the caller's object do not alter the state.
        BackgroundColor color = BackgroundColor.copyOf(backgroundColor);
        backgroundColorState.j(color);
    }

}
