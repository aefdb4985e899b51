/*
 * Dagger factory whose get() returns NetworkInterceptors.INSTANCE.provideHeaderInterceptor()
 * through checkNotNullFromProvides, so a null result fails with a NullPointerException instead of
 * being injected; the binding is singleton-scoped and javax.inject.Named-qualified.
 */
package com.ixdatro.stickermaker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di.NetworkInterceptors;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkModule_ProvideHeaderInterceptorFactory implements Factory {
  @Override
  public final Object get() {
    return Preconditions.checkNotNullFromProvides(NetworkInterceptors.INSTANCE.provideHeaderInterceptor());
  }
}
