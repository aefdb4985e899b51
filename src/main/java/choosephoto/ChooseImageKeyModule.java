/*
 * Marks ChooseImageViewModel as a Hilt view model in the activity-retained component; the instance
 * itself comes from the provider that ViewModelCImpl maps under that class name.
 */
package choosephoto;

import com.ixdatro.stickermaker.ui.screen.select_sticker.chooseimage.ChooseImageViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers ChooseImageViewModel in Hilt's view model key set; the returned value serves only as a map entry.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class ChooseImageKeyModule {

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
        // Delegates instead of repeating the literal, so both names always give the same entry.
        return provideViewModelKey();
    }

    /**
     * Private, because only the static methods are used.
     */
    private ChooseImageKeyModule() {
    }
}
