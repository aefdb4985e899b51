package app.ralviren;

import com.ixdatro.stickermaker.ui.screen.pack_online_detail.RalviRenDetailViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers RalviRenDetailViewModel's key in Hilt's view model key set. The boolean is only a
 * placeholder value.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class RalviRenViewModelModule {
    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(RalviRenDetailViewModel.class)
    public static boolean provideRalviRenDetailViewModelKey() {
        return true;
    }

    private RalviRenViewModelModule() {
    }
}
