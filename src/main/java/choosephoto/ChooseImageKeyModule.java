package choosephoto;

import com.ixdatro.stickermaker.ui.screen.select_sticker.chooseimage.ChooseImageViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers ChooseImageViewModel in Hilt's view model key set; the returned value serves only as a map entry.
 */
public final class ChooseImageKeyModule {

    /**
     * Hilt uses this entry's class key to find ChooseImageViewModel; the true value carries
     * nothing.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChooseImageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideViewModelKey() {
        return true;
    }

    /**
     * The same key-set entry under the name the view model's key factory calls.
     */
    public static boolean provideChooseImageViewModelKey() {
        return provideViewModelKey();
    }

    /**
     * Only static providers live here, so the module is not instantiated.
     */
    private ChooseImageKeyModule() {
    }
}
