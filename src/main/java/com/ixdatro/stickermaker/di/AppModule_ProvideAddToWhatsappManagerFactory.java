/*
 * Dagger factory for a binding that its scope metadata marks as a singleton; its empty qualifier
 * metadata means the binding has no qualifier.
 */
package com.ixdatro.stickermaker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideAddToWhatsappManagerFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
