/*
 * Supplies Hilt's view model key entry for the sticker screen: get() returns what
 * StickerViewModelModule.provideStickerViewModelMapEntry gives, bound under the
 * HiltViewModelMap.KeySet qualifier.
 */
package com.ixdatro.stickermaker.ui.screen.sticker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.ui.sticker.StickerViewModelModule;

@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
@DaggerGenerated
public final class StickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public final Object get() {
        return StickerViewModelModule.provideStickerViewModelMapEntry();
    }
}
