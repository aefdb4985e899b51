/*
 * View model for the preset list: Hilt injects a TextRepository, and presetsLiveData, which the
 * fragment observes, holds no value until something sets it.
 */
package com.ixdatro.stickermaker.ui.screen.add_text.preset;

import androidx.lifecycle.MutableLiveData;

import com.ixdatro.stickermaker.base.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import repository.TextRepository;

@HiltViewModel
public final class SybeVikViewModel extends BaseViewModel {
    public final MutableLiveData presetsLiveData;
    public final TextRepository repository;

    @Inject
    public SybeVikViewModel(TextRepository textRepository) {
        // A null repository throws NullPointerException here.
        Intrinsics.checkNotNullParameter(textRepository, "textRepository");
        this.repository = textRepository;
        this.presetsLiveData = new MutableLiveData();
    }
}
