/*
 * Hilt module in the activity-retained component that adds LanguageViewModel's class key to the
 * ViewModel key set, so Hilt can create that view model; the private constructor leaves only the
 * static provider.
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

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class LanguageModule {
    @Provides
    @LazyClassKey(LanguageViewModel.class)
    @HiltViewModelMap.KeySet
    @IntoMap
    public static boolean provideLanguageKey() {
        return true;
    }

    private LanguageModule() {}
}
