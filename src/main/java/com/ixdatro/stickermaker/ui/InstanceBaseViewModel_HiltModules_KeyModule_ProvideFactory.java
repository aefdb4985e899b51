/*
 * Dagger factory for a binding qualified with Hilt's HiltViewModelMap.KeySet: get() delegates to
 * HiltViewModelKeys.provideKeySet(), and the qualifier metadata tells Dagger the result joins
 * Hilt's view-model key set rather than an unqualified binding.
 */
package com.ixdatro.stickermaker.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import we.HiltViewModelKeys;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InstanceBaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return HiltViewModelKeys.provideKeySet();
  }
}
