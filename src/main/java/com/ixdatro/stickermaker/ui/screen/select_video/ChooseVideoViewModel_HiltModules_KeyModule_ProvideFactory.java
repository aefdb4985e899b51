/*
 * A Dagger Factory whose get() returns VideoViewModelModule.provide(). Its qualifier adds that
 * value to Hilt's HiltViewModelMap key set, which marks the view models Hilt may inject.
 */
package com.ixdatro.stickermaker.ui.screen.select_video;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.video.VideoViewModelModule;

@DaggerGenerated
@QualifierMetadata(value="dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ChooseVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public final Object get() {
        return VideoViewModelModule.provide();
    }
}
