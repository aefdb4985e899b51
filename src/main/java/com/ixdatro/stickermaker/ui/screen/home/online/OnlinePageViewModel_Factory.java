/*
 * Dagger Factory for OnlinePageViewModel; its metadata records no qualifiers and no scope for the
 * constructor's dependencies.
 */
package com.ixdatro.stickermaker.ui.screen.home.online;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OnlinePageViewModel_Factory implements Factory {
   @Override
   public final Object get() {
      throw null;
   }
}
