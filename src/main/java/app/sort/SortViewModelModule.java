/*
 * Adds SortViewModel to Hilt's view-model key set for the activity-retained component. The
 * provided boolean is only a marker that the class is a Hilt view model.
 */
package app.sort;

import com.ixdatro.stickermaker.ui.screen.sort.SortViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class SortViewModelModule {
    @Provides
    @IntoMap
    @LazyClassKey(SortViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideSortKey() {
        return true;
    }

    /**
     * The private constructor stops anyone from creating this holder of static provider methods.
     */
    private SortViewModelModule() {
    }
}
