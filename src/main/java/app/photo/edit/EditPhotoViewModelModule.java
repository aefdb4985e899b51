/*
 * Hilt module that adds EditPhotoViewModel to the Hilt view-model key set, so Hilt can supply it.
 * The key is given lazily by class, and the boolean exists only as the map entry's value.
 */
package app.photo.edit;

import com.ixdatro.stickermaker.ui.screen.edit_photo.EditPhotoViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class EditPhotoViewModelModule {
    /**
     * Private constructor, since the module has only a static provider.
     */
    private EditPhotoViewModelModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditPhotoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEditPhotoKeyEnabled() {
        return true;
    }
}
