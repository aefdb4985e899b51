/*
 * Dagger factory for a singleton-scoped binding qualified with DispatchersQualifier.Unconfined, so
 * injection sites must carry that qualifier to be matched with this binding.
 */
package com.ixdatro.stickermaker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.ixdatro.stickermaker.di.DispatchersQualifier.Unconfined")
@ScopeMetadata("javax.inject.Singleton")
public final class CoroutineModule_ProvideUnconfinedDispatcherFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
