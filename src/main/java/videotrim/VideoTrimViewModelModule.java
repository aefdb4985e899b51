package videotrim;

import com.ixdatro.stickermaker.ui.screen.video_trim.VideoTrimViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers VideoTrimViewModel in Hilt's view model key set; the returned value serves only as a map entry.
 */
public final class VideoTrimViewModelModule {

    @Provides
    @IntoMap
    @LazyClassKey(VideoTrimViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideViewModelKey() {
        // The value is never read; the map key alone lets Hilt's view model factory create
        // VideoTrimViewModel.
        return true;
    }

    private VideoTrimViewModelModule() {
    }
}
