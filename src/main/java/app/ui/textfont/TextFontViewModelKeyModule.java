/*
 * Hilt module in the activity-retained component that adds TextFontViewModel's lazy class key to
 * the HiltViewModelMap key set.
 */
package app.ui.textfont;

import com.ixdatro.stickermaker.ui.screen.add_text.font.TextFontViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class TextFontViewModelKeyModule {
    /**
     * Private so the module is never instantiated; its one provider is static.
     */
    private TextFontViewModelKeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TextFontViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideTextFontViewModelKey() {
        // The true value is only a marker; the map key is what registers the view model.
        return true;
    }
}
