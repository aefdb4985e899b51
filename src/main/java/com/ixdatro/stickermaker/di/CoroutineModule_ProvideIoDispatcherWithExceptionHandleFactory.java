/*
 * Dagger factory for a singleton-scoped binding whose qualifier metadata names
 * DispatchersQualifier.IO, the same qualifier that appears on other bindings throughout this
 * document.
 */
package com.ixdatro.stickermaker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.ixdatro.stickermaker.di.DispatchersQualifier.IO")
@ScopeMetadata("javax.inject.Singleton")
public final class CoroutineModule_ProvideIoDispatcherWithExceptionHandleFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
