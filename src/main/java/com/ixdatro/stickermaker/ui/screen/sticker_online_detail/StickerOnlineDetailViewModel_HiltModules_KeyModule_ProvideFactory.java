/*
 * Supplies Hilt's view model key entry for the online sticker detail screen: get() returns what
 * StickerOnlineDetailViewModelModule.provideStickerOnlineDetailViewModelMapEntry gives, bound
 * under HiltViewModelMap.KeySet.
 */
package com.ixdatro.stickermaker.ui.screen.sticker_online_detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import stickeronline.StickerOnlineDetailViewModelModule;

@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
@DaggerGenerated
public final class StickerOnlineDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public final Object get() {
        return StickerOnlineDetailViewModelModule.provideStickerOnlineDetailViewModelMapEntry();
    }
}
