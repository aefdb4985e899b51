/*
 * Dagger factory type for RenriLiaViewModel; its metadata carries no scope and records the IO
 * dispatcher qualifier that one constructor argument uses.
 */
package com.ixdatro.stickermaker.ui.screen.add_to_pack;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"com.ixdatro.stickermaker.di.DispatchersQualifier.IO"})
@DaggerGenerated
public final class RenriLiaViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
