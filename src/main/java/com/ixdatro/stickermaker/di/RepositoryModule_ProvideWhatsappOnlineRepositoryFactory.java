/*
 * Dagger Factory marked as generated, carrying ViewModelScoped scope metadata and no qualifier;
 * Dagger consults these annotations for its view-model component and invokes get() whenever the
 * binding is needed.
 */
package com.ixdatro.stickermaker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoryModule_ProvideWhatsappOnlineRepositoryFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
