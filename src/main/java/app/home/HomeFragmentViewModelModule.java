/*
 * Adds HomeFragmentViewModel, keyed lazily by class, to the Hilt key set of view models it can
 * create; the returned true only marks the entry, and the private constructor means only the
 * static provider is used.
 */
package app.home;

import com.ixdatro.stickermaker.ui.screen.home.online.HomeFragmentViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class HomeFragmentViewModelModule {
    private HomeFragmentViewModelModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean bindHomeFragmentViewModelKey() {
        return true;
    }
}
