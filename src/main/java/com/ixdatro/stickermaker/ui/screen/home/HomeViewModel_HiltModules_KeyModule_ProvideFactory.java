/*
 * Supplies HomeViewModel's entry in Hilt's view-model key set: get() returns whatever
 * HomeViewModelModule.bindHomeViewModel() yields, so that static method decides the value.
 */
package com.ixdatro.stickermaker.ui.screen.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import elvovel.HomeViewModelModule;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public final Object get() {
        return HomeViewModelModule.bindHomeViewModel();
    }
}
