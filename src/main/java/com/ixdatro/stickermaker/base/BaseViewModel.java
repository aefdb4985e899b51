package com.ixdatro.stickermaker.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlinx.coroutines.scheduling.DefaultScheduler;

import kotlinx.coroutines.BuildersKt;

import app.list.ErrorMapper;
import app.list.HideLoadingSuspend;
import app.list.ShowLoadingSuspend;

import kotlin.jvm.internal.Intrinsics;

import livedata.SingleLiveEvent;

import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;

import kotlinx.coroutines.Dispatchers;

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
        CloseableCoroutineScope vmScope = ViewModelKt.a(this);
        DefaultScheduler dispatcher = Dispatchers.a;
        BuildersKt.x(vmScope, MainDispatcherLoader.a, null, new HideLoadingSuspend(this, null), 2);
    }

    /**
     * The throwable is turned into UI state on the main dispatcher.
     */
    public final void handleError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        CloseableCoroutineScope vmScope = ViewModelKt.a(this);
        DefaultScheduler dispatcher = Dispatchers.a;
        BuildersKt.x(vmScope, MainDispatcherLoader.a, null, new ErrorMapper(throwable, this, null), 2);
    }

    public final void resetState() {
        CloseableCoroutineScope vmScope = ViewModelKt.a(this);
        DefaultScheduler dispatcher = Dispatchers.a;
        BuildersKt.x(vmScope, MainDispatcherLoader.a, null, new ShowLoadingSuspend(this, null), 2);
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
