/*
 * Hilt view model with no dependencies and no state of its own beyond BaseViewModel.
 */
package com.ixdatro.stickermaker.ui.screen.add_text.style;

import com.ixdatro.stickermaker.base.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public final class TextStyleViewModel extends BaseViewModel {
    @Inject
    public TextStyleViewModel() {
    }
}
