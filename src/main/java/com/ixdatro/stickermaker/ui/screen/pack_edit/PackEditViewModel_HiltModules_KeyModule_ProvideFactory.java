/*
 * Dagger factory that supplies PackEditViewModel's entry in Hilt's view model key set by calling
 * PackEditViewModelModule's static provider on each get, keeping no value of its own.
 */
package com.ixdatro.stickermaker.ui.screen.pack_edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.packedit.PackEditViewModelModule;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PackEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public final Boolean get() {
        return PackEditViewModelModule.providePackEditViewModelKey();
    }
}
