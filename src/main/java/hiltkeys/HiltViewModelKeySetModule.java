/*
 * Static Dagger module installed in the activity-retained component. Its provider keys the
 * HiltViewModelMap key set by VideoTrimViewModel's class and always returns true, and the private
 * constructor keeps the module from being instantiated.
 */
package hiltkeys;

import com.ixdatro.stickermaker.ui.screen.video_trim.VideoTrimViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt key-set entry marking VideoTrimViewModel as injectable; only the map key matters, and the
 * returned boolean carries no data.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class HiltViewModelKeySetModule {
    @Provides
    @IntoMap
    @LazyClassKey(VideoTrimViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }

    private HiltViewModelKeySetModule() {
    }
}
