/*
 * Static Dagger module installed in the activity-retained component. Its provider keys the
 * HiltViewModelMap key set by InstanceBaseViewModel's class and always returns true, and the
 * private constructor prevents instances.
 */
package we;

import com.ixdatro.stickermaker.ui.InstanceBaseViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt key-set entry marking InstanceBaseViewModel as injectable; only the map key matters, and the
 * returned boolean carries no data.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class HiltViewModelKeys {
    @Provides
    @IntoMap
    @LazyClassKey(InstanceBaseViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideKeySet() {
        return true;
    }

    private HiltViewModelKeys() {
    }
}
