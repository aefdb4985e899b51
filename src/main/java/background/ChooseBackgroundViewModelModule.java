package background;

import com.ixdatro.stickermaker.ui.screen.background.ChooseBackgroundVM;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers ChooseBackgroundVM in Hilt's view model key set; the returned value serves only as a map entry.
 */
public final class ChooseBackgroundViewModelModule {

    @Provides
    @IntoMap
    @LazyClassKey(ChooseBackgroundVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provideViewModelKey() {
        // The value is never read; Hilt only needs the key in its view model key set.
        return true;
    }

    /**
     * Only the static provider is used, so the class is never instantiated.
     */
    private ChooseBackgroundViewModelModule() {
    }
}
