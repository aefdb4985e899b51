/*
 * Adds ChooseBackgroundVM to the view-model key set of Hilt's activity-retained component, which
 * Hilt's view-model factory consults to decide that the class is built by injection.
 */
package background;

import com.ixdatro.stickermaker.ui.screen.background.ChooseBackgroundVM;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt key-set entry marking ChooseBackgroundVM as injectable; only the map key matters, and the
 * returned boolean carries no data.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class ChooseBackgroundVMModule {
    @Provides
    @IntoMap
    @LazyClassKey(ChooseBackgroundVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provideViewModelKey() {
        return true;
    }

    /**
     * Private, because Dagger calls the static provider and never needs an instance of the module.
     */
    private ChooseBackgroundVMModule() {
    }
}
