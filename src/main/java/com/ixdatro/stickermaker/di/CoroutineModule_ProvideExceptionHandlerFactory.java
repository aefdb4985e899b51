/*
 * Dagger factory for a singleton-scoped binding whose qualifier metadata is empty, so this binding
 * is requested by type alone, with no qualifier.
 */
package com.ixdatro.stickermaker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class CoroutineModule_ProvideExceptionHandlerFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
