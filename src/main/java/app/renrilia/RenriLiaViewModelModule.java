package app.renrilia;

import com.ixdatro.stickermaker.ui.screen.add_to_pack.RenriLiaViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers RenriLiaViewModel in Hilt's view model key set; the returned value serves only as a
 * map entry.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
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
