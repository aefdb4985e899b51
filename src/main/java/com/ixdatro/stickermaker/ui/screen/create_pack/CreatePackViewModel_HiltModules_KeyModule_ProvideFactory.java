/*
 * Dagger factory that supplies Hilt's view model key set under the HiltViewModelMap.KeySet
 * qualifier. Each get() returns whatever HiltViewModelKeySet.provide() gives.
 */
package com.ixdatro.stickermaker.ui.screen.create_pack;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import createpack.HiltViewModelKeySet;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class CreatePackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public final Object get() {
        return HiltViewModelKeySet.provide();
    }
}
