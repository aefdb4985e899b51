/*
 * A Dagger Factory whose get() returns ChoosePresetViewModelModule.providePresetViewModelKey().
 * Its qualifier places that key in Hilt's HiltViewModelMap key set, which Hilt reads to know which
 * view models it can inject.
 */
package com.ixdatro.stickermaker.ui.screen.select_sticker.choosepreset;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import raltarex.ChoosePresetViewModelModule;

@DaggerGenerated
@QualifierMetadata(value="dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ChoosePresetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public final Object get() {
        return ChoosePresetViewModelModule.providePresetViewModelKey();
    }
}
