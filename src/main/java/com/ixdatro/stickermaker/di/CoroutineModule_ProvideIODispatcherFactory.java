/*
 * Dagger factory for a singleton-scoped binding whose qualifier metadata names
 * DispatchersQualifier.IO, so only injection sites carrying that qualifier are matched to it.
 */
package com.ixdatro.stickermaker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.ixdatro.stickermaker.di.DispatchersQualifier.IO")
@ScopeMetadata("javax.inject.Singleton")
public final class CoroutineModule_ProvideIODispatcherFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
