/*
 * Supplies Hilt with the key that registers LanguageViewModel in its view-model key set,
 * delegating each get call to LanguageViewModelModule.bindLanguageViewModelKey.
 */
package com.ixdatro.stickermaker.ui.screen.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import language.LanguageViewModelModule;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class LanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
   @Override
   public final Object get() {
      return LanguageViewModelModule.bindLanguageViewModelKey();
   }
}
