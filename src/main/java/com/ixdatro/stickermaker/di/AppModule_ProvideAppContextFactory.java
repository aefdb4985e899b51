/*
 * Dagger factory for a singleton-scoped binding whose qualifier metadata names Hilt's
 * ApplicationContext qualifier, separating it from any unqualified binding of the same type.
 */
package com.ixdatro.stickermaker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideAppContextFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
