/*
 * Hilt module that puts PackUserDetailViewModel's lazy class key into the HiltViewModelMap key set
 * of the ActivityRetainedComponent. The boolean value only marks that the key is present.
 */
package sticker;

import com.ixdatro.stickermaker.ui.screen.pack_local_detail.PackUserDetailViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class ViewModelKeyModule {

   @Provides
   @IntoMap
   @LazyClassKey(PackUserDetailViewModel.class)
   @HiltViewModelMap.KeySet
   public static boolean binding(){
      return true;
   }

   /** The same key set marker under the name the generated key factory calls. */
   public static boolean provideKeySet() {
      // Returns the same true value as binding.
      return binding();
   }

   private ViewModelKeyModule() {
   }
}
