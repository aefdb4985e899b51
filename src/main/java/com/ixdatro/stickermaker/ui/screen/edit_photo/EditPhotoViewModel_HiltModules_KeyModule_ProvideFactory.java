/*
 * Dagger Factory whose get returns EditPhotoViewModelModule.provideEditPhotoKeyEnabled, tagged
 * with the HiltViewModelMap.KeySet qualifier under which Hilt gathers the keys of its view models.
 */
package com.ixdatro.stickermaker.ui.screen.edit_photo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.photo.edit.EditPhotoViewModelModule;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EditPhotoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
      return EditPhotoViewModelModule.provideEditPhotoKeyEnabled();
  }
}
