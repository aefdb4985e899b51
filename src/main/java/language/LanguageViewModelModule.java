/*
 * Static Dagger module installed in the activity-retained component. Its one provider keys the
 * HiltViewModelMap key set by LanguageViewModel's class and always returns true; the private
 * constructor prevents instances.
 */
package language;

import com.ixdatro.stickermaker.ui.screen.language.LanguageViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt key-set entry marking LanguageViewModel as injectable; only the map key matters, and the
 * returned boolean carries no data.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class LanguageViewModelModule {
    @Provides
    @IntoMap
    @LazyClassKey(LanguageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean bindLanguageViewModelKey() {
        return true;
    }

    private LanguageViewModelModule() {
    }
}
