/*
 * Provides the Boolean that Hilt records under its view model KeySet qualifier for
 * TextStyleViewModel; each get call delegates to
 * TextStyleViewModelModule.registerTextStyleViewModel.
 */
package com.ixdatro.stickermaker.ui.screen.add_text.style;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.textstyle.TextStyleViewModelModule;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
public final class TextStyleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override // javax.inject.Provider
    public final Boolean get() {
        return TextStyleViewModelModule.registerTextStyleViewModel();
    }
}
