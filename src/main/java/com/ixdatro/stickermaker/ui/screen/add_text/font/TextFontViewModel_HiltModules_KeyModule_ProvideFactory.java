/*
 * Dagger Factory whose get returns the key from TextFontViewModelKeyModule; the class carries the
 * qualifier of Hilt's view-model key set, tying TextFontViewModel's key to that set.
 */
package com.ixdatro.stickermaker.ui.screen.add_text.font;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.ui.textfont.TextFontViewModelKeyModule;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class TextFontViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return TextFontViewModelKeyModule.provideTextFontViewModelKey();
  }
}
