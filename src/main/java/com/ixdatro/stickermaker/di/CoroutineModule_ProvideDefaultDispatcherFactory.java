/*
 * Dagger factory for a singleton-scoped binding qualified with DispatchersQualifier.Default, which
 * keeps it apart from the other dispatcher bindings that carry different qualifiers.
 */
package com.ixdatro.stickermaker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.ixdatro.stickermaker.di.DispatchersQualifier.Default")
@ScopeMetadata("javax.inject.Singleton")
public final class CoroutineModule_ProvideDefaultDispatcherFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
