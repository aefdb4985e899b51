/*
 * Dagger Factory for LanguageViewModel; its metadata lists the IO and Main dispatcher qualifiers
 * the constructor takes and records no scope.
 */
package com.ixdatro.stickermaker.ui.screen.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"com.ixdatro.stickermaker.di.DispatchersQualifier.IO", "com.ixdatro.stickermaker.di.DispatchersQualifier.Main"})
@ScopeMetadata
public final class LanguageViewModel_Factory implements Factory {
   @Override
   public final Object get() {
      throw null;
   }
}
