/*
 * Hilt view model for the create-pack screen. Its injected constructor only checks that the
 * UserPreference is non-null and keeps nothing from it.
 */
package com.ixdatro.stickermaker.ui.screen.create_pack;

import com.ixdatro.stickermaker.base.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import preference.UserPreference;

@HiltViewModel
public final class CreatePackViewModel extends BaseViewModel {
    @Inject
    public CreatePackViewModel(UserPreference userPreference) {
        Intrinsics.checkNotNullParameter(userPreference, "userPreference");
    }
}
