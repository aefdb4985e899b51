package base;

import com.ixdatro.stickermaker.ui.InstanceBaseViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers InstanceBaseViewModel in Hilt's view model key set; the returned value serves only as a map entry.
 */
public final class InstanceBaseViewModelModule {

    /**
     * Hilt uses this entry's class key to find InstanceBaseViewModel; the true value itself
     * carries nothing.
     */
    @Provides
    @IntoMap
    @LazyClassKey(InstanceBaseViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideViewModelKey() {
        return true;
    }

    private InstanceBaseViewModelModule() {
    }
}
