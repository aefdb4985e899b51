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
    /** Count of chosen images; the header shows it ("3 selected"). The fragments set it. */
    public final MutableLiveData albumData;
    public final MutableLiveData selectedCount;
    /** Header arrow tapped while the album list is open: the list closes. */
    public final SingleLiveEvent collapseEvent = new SingleLiveEvent();
    public final SingleLiveEvent selectionChanged = collapseEvent;
    /** Header arrow tapped while the album list is closed: the list opens. */
    public final SingleLiveEvent expandEvent = new SingleLiveEvent();
    public final SingleLiveEvent cameraRequested = expandEvent;
    /** Done with the choice: the chosen images go to the editor. */
    public final SingleLiveEvent currentSelection = new SingleLiveEvent();
    public final SingleLiveEvent editorRequested = currentSelection;
    /** The album list was closed from the page (the header arrow turns back). */
    public final SingleLiveEvent selectedData = new SingleLiveEvent();
    /** Name of the album shown, for the header title. */
    public final MutableLiveData photoData = new MutableLiveData();
    /** Whether the page is in multi-select mode. */
    public final MutableLiveData previewData = new MutableLiveData();
    public final MutableLiveData hasSelection = previewData;
    /** Image shown as the header preview. */
    public final MutableLiveData loadingData = new MutableLiveData();
    /** Image whose size the header preview takes. */
    public final SingleLiveEvent errorData = new SingleLiveEvent();
    /**
     * The names the pickers post by: the header's next button asks for the editor (reloadEvent),
     * an album pick closes the album list (clearSelectionEvent) and titles the header
     * (albumNameState), and the previewed image is shown (imageChangedEvent) or resized
     * (imageMovedEvent).
     */
    public final SingleLiveEvent reloadEvent = currentSelection;
    public final SingleLiveEvent clearSelectionEvent = selectedData;
    public final MutableLiveData albumNameState = photoData;
    public final MutableLiveData imageChangedEvent = loadingData;
    public final SingleLiveEvent imageMovedEvent = errorData;

    @Inject
    public ChoosePhotoActivityVM(UserPreference userPreference) {
        super();
        Intrinsics.checkNotNullParameter(userPreference, "userPreference");
        this.userPreference = userPreference;
        selectedCountLiveData = new MutableLiveData<>();
        this.albumData = selectedCountLiveData;
        this.selectedCount = selectedCountLiveData;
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
