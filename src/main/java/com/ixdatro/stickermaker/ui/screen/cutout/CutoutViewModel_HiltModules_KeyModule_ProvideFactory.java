/*
 * Dagger factory that returns the key provided by CutoutViewModelModule; the qualifier marks that
 * key as an entry in Hilt's set of view-model keys.
 */
package com.ixdatro.stickermaker.ui.screen.cutout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import cutout.CutoutViewModelModule;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CutoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override // javax.inject.Provider
    public final Object get() {
        return CutoutViewModelModule.provideViewModelKey();
    }
}
