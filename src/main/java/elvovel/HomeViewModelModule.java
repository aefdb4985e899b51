/*
 * Hilt module installed in the activity-retained component that adds HomeViewModel to the key set
 * of Hilt's view model map, so Hilt's view model factory can create HomeViewModel.
 */
package elvovel;

import com.ixdatro.stickermaker.ui.screen.home.HomeViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class HomeViewModelModule {
    @Provides
    @IntoMap
    @LazyClassKey(value=HomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean bindHomeViewModel() {
        // The map key registers HomeViewModel; the returned true carries no other setting.
        return true;
    }

    /**
     * Private, since only the static provider method is used.
     */
    private HomeViewModelModule() {
    }
}
