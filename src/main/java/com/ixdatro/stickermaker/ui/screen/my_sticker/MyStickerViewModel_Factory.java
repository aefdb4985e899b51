/*
 * Dagger Factory for MyStickerViewModel; its metadata records the IO dispatcher qualifier the
 * constructor takes and records no scope.
 */
package com.ixdatro.stickermaker.ui.screen.my_sticker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.ixdatro.stickermaker.di.DispatchersQualifier.IO")
@ScopeMetadata
public final class MyStickerViewModel_Factory implements Factory {
   @Override
   public final Object get() {
      throw null;
   }
}
