/*
 * Dagger factory for the Hilt view model key set entry of PackUserDetailViewModel; get() returns
 * what ViewModelKeyModule.provideKeySet() gives, under the HiltViewModelMap.KeySet qualifier in
 * its metadata.
 */
package com.ixdatro.stickermaker.ui.screen.pack_local_detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import sticker.ViewModelKeyModule;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PackUserDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public final Object get() {
        return ViewModelKeyModule.provideKeySet();
    }
}
