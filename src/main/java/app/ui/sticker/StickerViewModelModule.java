/*
 * Hilt module that adds StickerViewModel's class as a lazily keyed entry to the Hilt view-model
 * key set in the activity-retained component. The returned boolean is that entry's value.
 */
package app.ui.sticker;

import com.ixdatro.stickermaker.ui.screen.sticker.StickerViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The Hilt module for the ViewModel.
 *
 * Hilt generated from class: StickerViewModel
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class StickerViewModelModule {
  /**
   * The module has only static provides methods, so no instance is needed.
   */
  private StickerViewModelModule() {
  }

  @Provides
  @IntoMap
  @LazyClassKey(StickerViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provideStickerViewModelMapEntry() {
    return true;
  }
}
