/*
 * Dagger Factory entry for ZenneVelViewModel. Its metadata records no scope and a dependency on
 * the IO dispatcher qualifier.
 */
package com.ixdatro.stickermaker.ui.screen.edit_animated;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.ixdatro.stickermaker.di.DispatchersQualifier.IO")
@DaggerGenerated
public final class ZenneVelViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;  }

}
