/*
 * Base view model holding the LiveData events that the base fragment and dialog classes observe: a
 * loading flag and four one-shot events. Each launch helper starts a coroutine in the view model
 * scope on the main dispatcher. The suspend actions they hand off can therefore set these values
 * directly, and they are cancelled when the view model is cleared.
 */
package com.ixdatro.stickermaker.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import app.list.ErrorMapper;
import app.list.HideLoadingSuspend;
import app.list.ShowLoadingSuspend;

import kotlin.jvm.internal.Intrinsics;

import livedata.SingleLiveEvent;

import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;

import kotlinx.coroutines.Dispatchers;

public abstract class BaseViewModel extends ViewModel {
    public final MutableLiveData loadingState;
    public final SingleLiveEvent  loadEvent;
    public final SingleLiveEvent  successEvent;
    public final SingleLiveEvent  toastEvent;
    public final SingleLiveEvent  dismissEvent;

    public final void refreshData() {
        CoroutineScope vmScope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Starts HideLoadingSuspend on the main thread, while resetState below starts
        // ShowLoadingSuspend.
        BuildersKt.launch(vmScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new HideLoadingSuspend(this, null));
    }

    public final void handleError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        CoroutineScope vmScope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The throwable goes to ErrorMapper, which runs on the main dispatcher like the other
        // helpers.
        BuildersKt.launch(vmScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ErrorMapper(throwable, this, null));
    }

    public final void resetState() {
        CoroutineScope vmScope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        BuildersKt.launch(vmScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShowLoadingSuspend(this, null));
    }

    /**
     * Reports a failure that has no message of its own: observers show the unknown-error dialog.
     */
    public final void showError() {
        // setValue has to run on the main thread, so callers on background threads must switch
        // before calling this.
        this.toastEvent.setValue(null);
    }

    public BaseViewModel() {
        MutableLiveData<Boolean> loading = new MutableLiveData();
        // Starts at false, so an observer that subscribes before any change is told that nothing
        // is loading.
        loading.setValue(Boolean.FALSE);
        this.loadingState = loading;
        this.loadEvent = new SingleLiveEvent();
        this.successEvent = new SingleLiveEvent();
        this.dismissEvent = new SingleLiveEvent();
        this.toastEvent = new SingleLiveEvent();
    }

}
