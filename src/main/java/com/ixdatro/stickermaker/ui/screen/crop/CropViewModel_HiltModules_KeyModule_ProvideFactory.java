/*
 * Dagger provider whose get() returns CropViewModelModule.provideViewModelKey(). The qualifier
 * places that value in Hilt's HiltViewModelMap key set, which is how Hilt's view-model factory
 * recognises CropViewModel.
 */
package com.ixdatro.stickermaker.ui.screen.crop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import crop.CropViewModelModule;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CropViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override // javax.inject.Provider
    public final Object get() {
        return CropViewModelModule.provideViewModelKey();
    }
}
