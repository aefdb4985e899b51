/*
 * Empty Hilt view model whose no-argument injected constructor lets Hilt build it;
 * PackEditFragment returns it from getViewModel.
 */
package com.ixdatro.stickermaker.ui.screen.pack_edit;

import com.ixdatro.stickermaker.base.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

/**
 * Holds no state of its own; the screen's data lives in PackUserDetailViewModel.
 */
@HiltViewModel
public final class PackEditViewModel extends BaseViewModel {

    @Inject
    public PackEditViewModel() {
    }

}
