package com.ixdatro.stickermaker.ui.screen.select_sticker;

import androidx.lifecycle.MutableLiveData;

import livedata.SingleLiveEvent;

import com.ixdatro.stickermaker.base.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import preference.UserPreference;

@HiltViewModel
public final class ChoosePhotoActivityVM extends BaseViewModel {
    public final UserPreference userPreference;
    public final MutableLiveData selectedCountLiveData;
    public final SingleLiveEvent cameraEvent;
    public final SingleLiveEvent galleryEvent;
    public final SingleLiveEvent editorEvent;
    public final SingleLiveEvent errorEvent;
    public final SingleLiveEvent loadingEvent;
    public final SingleLiveEvent messageEvent;
    public final SingleLiveEvent dismissEvent;
    public final SingleLiveEvent successEvent;

    @Inject
    public ChoosePhotoActivityVM(UserPreference userPreference) {
        super();
        Intrinsics.checkNotNullParameter(userPreference, "userPreference");
        this.userPreference = userPreference;
        selectedCountLiveData = new MutableLiveData<>();
        cameraEvent = new SingleLiveEvent<>();
        galleryEvent = new SingleLiveEvent<>();
        editorEvent = new SingleLiveEvent<>();
        errorEvent = new SingleLiveEvent<>();
        loadingEvent = new SingleLiveEvent<>();
        messageEvent = new SingleLiveEvent<>();
        dismissEvent = new SingleLiveEvent<>();
        successEvent = new SingleLiveEvent<>();
    }
}
