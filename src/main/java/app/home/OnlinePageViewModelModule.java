package app.home;

import com.ixdatro.stickermaker.ui.screen.home.online.OnlinePageViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt key entry so OnlinePageViewModel can be resolved lazily by class key.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class OnlinePageViewModelModule {
    private OnlinePageViewModelModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OnlinePageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean bindOnlinePageViewModelKey() {
        return true;
    }
}
