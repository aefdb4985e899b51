/*
 * Holds the preset list as LiveData next to the injected TextRepository. The fragment observes
 * presets and launches LoadPresetsAction with this view model.
 */
package com.ixdatro.stickermaker.ui.screen.select_sticker.choosepreset;

import androidx.lifecycle.MutableLiveData;

import com.ixdatro.stickermaker.base.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import repository.TextRepository;

@HiltViewModel
public final class ChoosePresetViewModel extends BaseViewModel {
    /**
     * Starts with no value, so observers get no callback until something sets it.
     */
    public final MutableLiveData presets;
    public final TextRepository textRepository;

    @Inject
    public ChoosePresetViewModel(final TextRepository textRepository) {
        super();
        Intrinsics.checkNotNullParameter(textRepository, "textRepository");
        this.textRepository = textRepository;
        this.presets = new MutableLiveData();
    }
}
