/*
 * Dagger factory for a singleton-scoped binding qualified with DispatchersQualifier.MainImmediate,
 * a qualifier distinct from DispatchersQualifier.Main, so the two bindings are not
 * interchangeable.
 */
package com.ixdatro.stickermaker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.ixdatro.stickermaker.di.DispatchersQualifier.MainImmediate")
@ScopeMetadata("javax.inject.Singleton")
public final class CoroutineModule_ProvideMainImmediateDispatcherFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
