/*
 * Dagger factory for the Hilt view model key set entry of ChooseImageViewModel; get() returns
 * ChooseImageKeyModule.provideChooseImageViewModelKey() under the HiltViewModelMap.KeySet
 * qualifier.
 */
package com.ixdatro.stickermaker.ui.screen.select_sticker.chooseimage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import choosephoto.ChooseImageKeyModule;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChooseImageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public final Object get() {
        return ChooseImageKeyModule.provideChooseImageViewModelKey();
    }
}
