/*
 * Dagger factory for InstanceBaseViewModel: the view model needs no dependencies, so get() simply
 * constructs it, and because the scope metadata is empty each call yields a new instance.
 */
package com.ixdatro.stickermaker.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InstanceBaseViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    return new InstanceBaseViewModel();
  }
}
