/*
 * Dagger factory whose metadata marks its binding as singleton-scoped and unqualified; the class
 * holds no state, so any caching happens outside it.
 */
package com.ixdatro.stickermaker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkModule_ProvideApiServiceFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
