/*
 * A Dagger Factory whose get() returns SortViewModelModule.provideSortKey(). Its qualifier adds
 * that key to Hilt's HiltViewModelMap key set, which lists the injectable view models.
 */
package com.ixdatro.stickermaker.ui.screen.sort;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.sort.SortViewModelModule;

@DaggerGenerated
@QualifierMetadata(value="dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SortViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public final Object get() {
        return SortViewModelModule.provideSortKey();
    }
}
