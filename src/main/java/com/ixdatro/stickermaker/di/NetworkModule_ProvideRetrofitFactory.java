/*
 * Dagger factory for a binding that its scope metadata marks as a singleton, with no qualifier
 * listed, so requests match it by type alone.
 */
package com.ixdatro.stickermaker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkModule_ProvideRetrofitFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
