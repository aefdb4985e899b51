/*
 * Dagger factory for an unscoped binding; its qualifier metadata lists DispatchersQualifier.IO as
 * a qualifier the binding depends on during injection.
 */
package com.ixdatro.stickermaker.data.repository.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.ixdatro.stickermaker.di.DispatchersQualifier.IO")
@ScopeMetadata
public final class SortRepositoryImpl_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
