/*
 * Hilt module that adds ChooseGifViewModel to the key set of Hilt-provided view models in the
 * activity-retained component. The returned true only marks membership, and the private
 * constructor keeps the module from being instantiated.
 */
package alnemex;

import com.ixdatro.stickermaker.ui.screen.gif_trim.ChooseGifViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class GifViewModelModule {
    @Provides
    @IntoMap
    @LazyClassKey(ChooseGifViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean gifViewModelEnabled() {
        return true;
    }

    private GifViewModelModule() {
    }
}
