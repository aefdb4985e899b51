/*
 * Dagger factory whose binding is scoped to Hilt's ViewModelScoped, so one instance is shared
 * within each ViewModel, with that caching done outside this factory.
 */
package com.ixdatro.stickermaker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
public final class RepositoryModule_ProvideImageRepositoryFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
