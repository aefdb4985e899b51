/*
 * Dagger Factory whose get returns EditVideoViewModelModule.provideEditVideoViewModelKey, tagged
 * with the HiltViewModelMap.KeySet qualifier under which Hilt gathers the keys of its view models.
 */
package com.ixdatro.stickermaker.ui.screen.edit_video;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import editvideo.EditVideoViewModelModule;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EditVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
      return EditVideoViewModelModule.provideEditVideoViewModelKey();
  }
}
