package com.ixdatro.stickermaker.ui.screen.cutout;

import androidx.lifecycle.MutableLiveData;

import com.ixdatro.stickermaker.base.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

/**
 * Holds the cutout screen's result; it starts empty until a value is posted.
 */
@HiltViewModel
public final class CutoutViewModel extends BaseViewModel {
    public final MutableLiveData resultData = new MutableLiveData();
    /**
     * The screen's name for resultData: the path of the image being cut out.
     */
    public final MutableLiveData state = resultData;

    @Inject
    public CutoutViewModel() {
    }

    /**
     * A cut-screen job starts (the picture loads, an undo step is read back, the result is saved):
     * the loading state is shown until complete().
     */
    public final void initialize() {
        resetState();
    }

    /** The job that initialize() announced is done: the loading state ends. */
    public final void complete() {
        refreshData();
    }

    /** The automatic cutout is shown in the view: the loading state ends. */
    public final void onAIBitmapApplied() {
        refreshData();
    }
}
