/*
 * Hilt module, installed in the activity-retained component, that registers ChoosePhotoActivityVM
 * in Hilt's view-model key set. The lazy class key makes that class known to Hilt's view-model
 * factory without loading it early.
 */
package app.photopick;

import com.ixdatro.stickermaker.ui.screen.select_sticker.ChoosePhotoActivityVM;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class ChoosePhotoViewModelModule {
    @Provides
    @IntoMap
    @LazyClassKey(ChoosePhotoActivityVM.class)
    @HiltViewModelMap.KeySet
    public static boolean registerChoosePhotoViewModel() {
        // The boolean value carries no meaning; having an entry under this key is what marks the
        // class as a Hilt view model.
        return true;
    }

    private ChoosePhotoViewModelModule() {
    }
}
