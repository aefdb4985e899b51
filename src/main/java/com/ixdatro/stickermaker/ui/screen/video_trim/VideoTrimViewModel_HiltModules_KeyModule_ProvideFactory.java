/*
 * Dagger factory for the entry this screen adds to Hilt's view model key set, as the qualifier
 * metadata marks; get only delegates to HiltViewModelKeySetModule.provide.
 */
package com.ixdatro.stickermaker.ui.screen.video_trim;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hiltkeys.HiltViewModelKeySetModule;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class VideoTrimViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public final Object get() {
        return HiltViewModelKeySetModule.provide();
    }
}
