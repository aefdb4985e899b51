/*
 * Dagger factory for a singleton-scoped binding whose qualifier metadata lists javax.inject.Named,
 * so its requests or dependencies are told apart by name, not by type alone.
 */
package com.ixdatro.stickermaker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
