/*
 * Dagger factory returning the key from RenriLiaViewModelModule.provideViewModelKey, qualified so
 * that it joins Hilt's key set for view models annotated with HiltViewModel.
 */
package com.ixdatro.stickermaker.ui.screen.add_to_pack;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.renrilia.RenriLiaViewModelModule;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RenriLiaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return RenriLiaViewModelModule.provideViewModelKey();
  }
}
