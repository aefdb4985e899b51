/*
 * Dagger Factory for TextFontViewModel whose get never returns: throw null raises a
 * NullPointerException on each call.
 */
package com.ixdatro.stickermaker.ui.screen.add_text.font;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TextFontViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }

}
