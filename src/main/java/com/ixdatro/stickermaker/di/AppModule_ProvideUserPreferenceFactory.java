/*
 * Dagger factory for a binding marked singleton in its scope metadata and unqualified, so requests
 * match it by type alone, with no qualifier.
 */
package com.ixdatro.stickermaker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideUserPreferenceFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
