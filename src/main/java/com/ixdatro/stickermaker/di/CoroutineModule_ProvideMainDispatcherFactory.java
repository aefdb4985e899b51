/*
 * Dagger factory for a singleton-scoped binding qualified with DispatchersQualifier.Main, which
 * distinguishes it from the bindings that carry the other dispatcher qualifiers.
 */
package com.ixdatro.stickermaker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.ixdatro.stickermaker.di.DispatchersQualifier.Main")
@ScopeMetadata("javax.inject.Singleton")
public final class CoroutineModule_ProvideMainDispatcherFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
