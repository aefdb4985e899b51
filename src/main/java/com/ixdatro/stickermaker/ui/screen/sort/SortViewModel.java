/*
 * Exposes the stored sort order, observed from the repository, together with a SingleLiveEvent for
 * sort events. The injected ExportRepository is cast to SortRepositoryImpl, so any other
 * implementation makes construction throw ClassCastException.
 */
package com.ixdatro.stickermaker.ui.screen.sort;

import com.ixdatro.stickermaker.base.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import livedata.SingleLiveEvent;

import androidx.lifecycle.LiveData;

import repository.ExportRepository;

import app.sticker.repository.SortRepositoryImpl;

@HiltViewModel
public final class SortViewModel extends BaseViewModel {
    public final LiveData sortLiveData;
    public final ExportRepository sortRepository;
    public final SingleLiveEvent sortEvent;
    /** The same stored sort order and sort events, under the names the sort dialog reads. */
    public final LiveData sortData;
    public final SingleLiveEvent sortResult;

    @Inject
    public SortViewModel(final ExportRepository sortRepository) {
        super();
        Intrinsics.checkNotNullParameter(sortRepository, "sortRepository");
        this.sortRepository = sortRepository;
        // Observed once at construction; every reader shares this single LiveData.
        this.sortLiveData = ((SortRepositoryImpl) sortRepository).observeSort();
        this.sortEvent = new SingleLiveEvent();
        // Assigned after the originals, so the aliases are never null.
        this.sortData = this.sortLiveData;
        this.sortResult = this.sortEvent;
    }

}
