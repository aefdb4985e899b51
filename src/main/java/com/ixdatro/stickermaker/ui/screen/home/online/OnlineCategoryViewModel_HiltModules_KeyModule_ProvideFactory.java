/*
 * Supplies the entry that puts OnlineCategoryViewModel into Hilt's view-model key set by
 * delegating to the module's bind method; the KeySet qualifier metadata names the set this value
 * joins.
 */
package com.ixdatro.stickermaker.ui.screen.home.online;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import home.OnlineCategoryViewModelModule;

@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
@DaggerGenerated
public final class OnlineCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public final Object get() {
        return OnlineCategoryViewModelModule.bindOnlineCategoryViewModelKey();
    }
}
