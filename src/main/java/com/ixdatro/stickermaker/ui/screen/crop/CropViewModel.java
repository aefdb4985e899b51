/*
 * Activity-scoped state shared by the crop fragments. Both fragments observe events and collect
 * state, which starts as null, and FreeHandCutFragment posts a saved cutout's file path to
 * channel.
 */
package com.ixdatro.stickermaker.ui.screen.crop;

import androidx.lifecycle.MutableLiveData;

import livedata.SingleLiveEvent;

import com.ixdatro.stickermaker.base.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

@HiltViewModel
public final class CropViewModel extends BaseViewModel {
    public final MutableLiveData events = new MutableLiveData();
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(null);
    public final SingleLiveEvent channel = new SingleLiveEvent();

    @Inject
    public CropViewModel() {
    }
}
