/*
 * Dagger factory whose scope metadata marks its binding as a singleton; its empty qualifier
 * metadata means requests match it by type alone.
 */
package com.ixdatro.stickermaker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DatabaseModule_ProvideStickerDaoFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
