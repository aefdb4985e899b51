/*
 * Dagger module in the activity-retained component whose one static provider adds CropViewModel to
 * Hilt's view model key set and always returns true.
 */
package crop;

import com.ixdatro.stickermaker.ui.screen.crop.CropViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers CropViewModel in Hilt's view model key set; the returned value serves only as a map entry.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class CropViewModelModule {

    @Provides
    @IntoMap
    @LazyClassKey(CropViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideViewModelKey() {
        return true;
    }

    /**
     * Private because the module offers only a static method and is never instantiated.
     */
    private CropViewModelModule() {
    }
}
