/*
 * Dagger factory for an unscoped binding; its qualifier metadata names DispatchersQualifier.IO, so
 * resolving it draws on that qualified binding instead of an unqualified one.
 */
package com.ixdatro.stickermaker.data.repository.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.ixdatro.stickermaker.di.DispatchersQualifier.IO")
@ScopeMetadata
public final class WhatsappStickerRepositoryImpl_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
