/*
 * Supplies Hilt's view model key entry for the splash screen: get() returns what
 * SplashViewModelModule.provideSplashViewModelMapEntry gives, bound under the
 * HiltViewModelMap.KeySet qualifier.
 */
package com.ixdatro.stickermaker.ui.screen.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import splash.SplashViewModelModule;

@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
@DaggerGenerated
public final class SplashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public final Object get() {
        return SplashViewModelModule.provideSplashViewModelMapEntry();
    }
}
