/*
 * Dagger factory for an unscoped binding; its qualifier metadata notes DispatchersQualifier.IO, so
 * that qualified dependency must be available when the binding is resolved.
 */
package com.ixdatro.stickermaker.data.repository.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.ixdatro.stickermaker.di.DispatchersQualifier.IO")
@ScopeMetadata
public final class StickerRepositoryImpl_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
