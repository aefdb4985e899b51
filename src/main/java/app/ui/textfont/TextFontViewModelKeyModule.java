package app.ui.textfont;

import com.ixdatro.stickermaker.ui.screen.add_text.font.TextFontViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers TextFontViewModel in Hilt's view model key set. The boolean value only marks that the
 * key is present.
 */
public final class TextFontViewModelKeyModule {
    private TextFontViewModelKeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TextFontViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideTextFontViewModelKey() {
        return true;
    }
}
