/*
 * Dagger factory for the Hilt view model key set entry of RalviRenDetailViewModel; get() returns
 * RalviRenViewModelModule.provideRalviRenDetailViewModelKey() under the HiltViewModelMap.KeySet
 * qualifier recorded in its metadata.
 */
package com.ixdatro.stickermaker.ui.screen.pack_online_detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.ralviren.RalviRenViewModelModule;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RalviRenDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public final Object get() {
        return RalviRenViewModelModule.provideRalviRenDetailViewModelKey();
    }
}
