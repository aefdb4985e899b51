/*
 * Dagger module in the activity-retained component whose provider puts CreatePackViewModel's class
 * key into Hilt's view model key set. A second static method returns the same value by calling
 * that provider, and the private constructor blocks instances since every member is static.
 */
package createpack;

import com.ixdatro.stickermaker.ui.screen.create_pack.CreatePackViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers CreatePackViewModel in Hilt's view model key set; the returned value serves only as a map entry.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class HiltViewModelKeySet {

    @Provides
    @IntoMap
    @LazyClassKey(CreatePackViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideViewModelKey() {
        return true;
    }

    /**
     * The same key-set entry under the name the view model's key factory calls.
     */
    public static boolean provide() {
        return provideViewModelKey();
    }

    private HiltViewModelKeySet() {
    }
}
