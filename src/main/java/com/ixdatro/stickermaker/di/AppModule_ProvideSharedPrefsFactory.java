/*
 * Dagger factory whose scope metadata makes its binding a singleton; its qualifier metadata is
 * empty, so the binding is matched by type alone.
 */
package com.ixdatro.stickermaker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideSharedPrefsFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
