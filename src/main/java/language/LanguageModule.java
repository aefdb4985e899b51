package language;

import com.ixdatro.stickermaker.ui.screen.language.LanguageViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LanguageModule {
    @Provides
    @LazyClassKey(LanguageViewModel.class)
    @HiltViewModelMap.KeySet
    @IntoMap
    public static boolean provideLanguageKey() {
        // Hilt uses only the map key; the true value marks LanguageViewModel as a Hilt view model.
        return true;
    }

    private LanguageModule() {}
}
