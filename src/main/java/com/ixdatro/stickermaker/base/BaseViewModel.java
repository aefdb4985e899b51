package com.ixdatro.stickermaker.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.l1_2;

import bj.s_2;

import cj.g_2;

import com.google.android.gms.internal.measurement.v5_2;

import app.list.ErrorMapper;
import app.list.HideLoadingSuspend;
import app.list.ShowLoadingSuspend;

import kotlin.jvm.internal.Intrinsics;

import livedata.SingleLiveEvent;

import w2.a_2;

import wi.q0_2;

/**
 * Common UI state for all screens: a loading flag and one-shot events for load, success, toast and
 * dismiss.
 */
public abstract class BaseViewModel extends ViewModel {
    public final MutableLiveData loadingState;
    public final SingleLiveEvent  loadEvent;
    public final SingleLiveEvent  successEvent;
    public final SingleLiveEvent  toastEvent;
    public final SingleLiveEvent  dismissEvent;

    /**
     * Runs on the main dispatcher in viewModelScope, so LiveData can be set directly and the work
     * is cancelled when the ViewModel is cleared.
     */
    public final void refreshData() {
        a_2 vmScope = l1_2.a(this);
        g_2 dispatcher = q0_2.a;
        v5_2.x(vmScope, s_2.a, null, new HideLoadingSuspend(this, null), 2);
    }

    /**
     * The throwable is turned into UI state on the main dispatcher.
     */
    public final void handleError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        a_2 vmScope = l1_2.a(this);
        g_2 dispatcher = q0_2.a;
        v5_2.x(vmScope, s_2.a, null, new ErrorMapper(throwable, this, null), 2);
    }

    public final void resetState() {
        a_2 vmScope = l1_2.a(this);
        g_2 dispatcher = q0_2.a;
        v5_2.x(vmScope, s_2.a, null, new ShowLoadingSuspend(this, null), 2);
    }

    public BaseViewModel() {
        MutableLiveData<Boolean> loading = new MutableLiveData();
        // Loading starts as false so observers never get a null.
        loading.k(Boolean.FALSE);
        this.loadingState = loading;
        this.loadEvent = new SingleLiveEvent();
        this.successEvent = new SingleLiveEvent();
        this.dismissEvent = new SingleLiveEvent();
        this.toastEvent = new SingleLiveEvent();
    }

}
