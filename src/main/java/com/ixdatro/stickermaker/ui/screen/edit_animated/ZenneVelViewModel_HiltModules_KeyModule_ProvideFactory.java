package com.ixdatro.stickermaker.ui.screen.edit_animated;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.zennevel.actions.ZenneVelViewModelModule;

/**
 * Registers the key under HiltViewModelMap.KeySet so Hilt can find ZenneVelViewModel by its
 * key.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ZenneVelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
      return ZenneVelViewModelModule.provideKey();
  }
}
