/*
 * Dagger factory whose scope and qualifier metadata are both empty, marking an unscoped,
 * unqualified binding that gets no instance reuse from scoping.
 */
package com.ixdatro.stickermaker.data.repository.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ImageRepositoryImpl_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
