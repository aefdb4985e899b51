/*
 * Provides the Boolean that Hilt files under its view model KeySet qualifier for SybeVikViewModel;
 * each get call delegates to SybeVikViewModelModule.provideSybeVikViewModelKey.
 */
package com.ixdatro.stickermaker.ui.screen.add_text.preset;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.sybevik.SybeVikViewModelModule;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
public final class SybeVikViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override // javax.inject.Provider
    public final Boolean get() {
        return SybeVikViewModelModule.provideSybeVikViewModelKey();
    }
}
