/*
 * Supplies Hilt with the map key that registers OnlinePageViewModel. The qualifier metadata places
 * the value in Hilt's view-model key set, and get delegates to
 * OnlinePageViewModelModule.bindOnlinePageViewModelKey on every call.
 */
package com.ixdatro.stickermaker.ui.screen.home.online;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.home.OnlinePageViewModelModule;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class OnlinePageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
   @Override
   public final Object get() {
      return OnlinePageViewModelModule.bindOnlinePageViewModelKey();
   }
}
