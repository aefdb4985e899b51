/*
 * Hilt module in the activity-retained component that adds the pack-edit view model's class to
 * Hilt's view-model key set, so that view model can be looked up by its class.
 */
package app.packedit;

import com.ixdatro.stickermaker.ui.screen.pack_edit.PackEditViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class PackEditViewModelModule {
   @IntoMap
   @LazyClassKey(PackEditViewModel.class)
   @Provides
   @HiltViewModelMap.KeySet
   public static boolean providePackEditViewModelKey() {
      // The boolean value carries no meaning; only the key's presence in the map matters.
      return true;
   }

   private PackEditViewModelModule() {
   }
}
