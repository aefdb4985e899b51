package app.sybevik;

import com.ixdatro.stickermaker.ui.screen.add_text.preset.SybeVikViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers SybeVikViewModel's key in Hilt's view model key set. The returned value itself
 * carries no meaning.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class SybeVikViewModelModule {
    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(SybeVikViewModel.class)
    public static boolean provideSybeVikViewModelKey() {
        return true;
    }

    private SybeVikViewModelModule() {
    }
}
