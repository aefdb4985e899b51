/*
 * Marks InstanceBaseViewModel as a Hilt view model in the activity-retained component;
 * ViewModelCImpl's map supplies the provider under the same class name, so both must name the same
 * class.
 */
package base;

import com.ixdatro.stickermaker.ui.InstanceBaseViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers InstanceBaseViewModel in Hilt's view model key set; the returned value serves only as a map entry.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class InstanceBaseViewModelModule {

    @Provides
    @IntoMap
    @LazyClassKey(InstanceBaseViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideViewModelKey() {
        return true;
    }

    /**
     * Private, because only the static method is ever used.
     */
    private InstanceBaseViewModelModule() {
    }
}
