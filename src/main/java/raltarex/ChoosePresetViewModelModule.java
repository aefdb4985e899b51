/*
 * Hilt module in the activity-retained component that adds ChoosePresetViewModel's class to the
 * key set of Hilt view models.
 */
package raltarex;

import com.ixdatro.stickermaker.ui.screen.select_sticker.choosepreset.ChoosePresetViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class ChoosePresetViewModelModule {
    @Provides
    @LazyClassKey(ChoosePresetViewModel.class)
    @HiltViewModelMap.KeySet
    @IntoMap
    public static boolean providePresetViewModelKey() {
        return true;
    }

    private ChoosePresetViewModelModule() {
    }
}
