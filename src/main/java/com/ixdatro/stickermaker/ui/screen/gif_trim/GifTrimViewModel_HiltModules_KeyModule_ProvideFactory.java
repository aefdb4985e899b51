/*
 * Supplies GifTrimViewModel's entry in Hilt's view-model key set: get() returns whatever
 * GifTrimViewModelModule.bindGifTrimViewModel() yields, so that static method decides the value.
 */
package com.ixdatro.stickermaker.ui.screen.gif_trim;

import alnemex.GifTrimViewModelModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class GifTrimViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public final Object get() {
        return GifTrimViewModelModule.bindGifTrimViewModel();
    }
}
