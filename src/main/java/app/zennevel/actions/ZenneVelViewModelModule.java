package app.zennevel.actions;

import com.ixdatro.stickermaker.ui.screen.edit_animated.ZenneVelViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Adds ZenneVelViewModel to Hilt's set of view model keys; the value true is only a marker.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class ZenneVelViewModelModule {
    @Provides
    @IntoMap
    @LazyClassKey(ZenneVelViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideKey() {
        return true;
    }

    /**
     * Holds static providers only, so it is never instantiated.
     */
    private ZenneVelViewModelModule() {
    }
}
