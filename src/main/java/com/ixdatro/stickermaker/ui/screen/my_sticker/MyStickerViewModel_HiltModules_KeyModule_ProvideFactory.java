/*
 * Supplies Hilt with the key that registers MyStickerViewModel in its view-model key set,
 * returning MyStickerViewModelModule.bindMyStickerViewModelKey on each get call.
 */
package com.ixdatro.stickermaker.ui.screen.my_sticker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mysticker.MyStickerViewModelModule;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class MyStickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
   @Override
   public final Object get() {
      return MyStickerViewModelModule.bindMyStickerViewModelKey();
   }
}
