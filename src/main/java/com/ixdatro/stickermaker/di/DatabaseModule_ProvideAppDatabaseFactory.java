/*
 * Dagger factory for a binding whose scope metadata marks it as a singleton and whose empty
 * qualifier metadata means no qualifier applies.
 */
package com.ixdatro.stickermaker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DatabaseModule_ProvideAppDatabaseFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
