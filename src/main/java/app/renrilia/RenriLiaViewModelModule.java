package app.renrilia;

import com.ixdatro.stickermaker.ui.screen.add_to_pack.RenriLiaViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers RenriLiaViewModel in Hilt's view model key set; the returned value serves only as a
 * map entry.
 */
public final class RenriLiaViewModelModule {

    @Provides
    @IntoMap
    @LazyClassKey(RenriLiaViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideViewModelKey() {
        return true;
    }

    private RenriLiaViewModelModule() {
    }
}
