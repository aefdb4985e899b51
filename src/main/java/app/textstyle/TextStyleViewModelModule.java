package app.textstyle;

import com.ixdatro.stickermaker.ui.screen.add_text.style.TextStyleViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers the text-style view model key in Hilt's view-model map. The boolean value only marks
 * membership.
 */
public final class TextStyleViewModelModule {
    @Provides
    @IntoMap
    @LazyClassKey(TextStyleViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean registerTextStyleViewModel() {
        return true;
    }

    private TextStyleViewModelModule() {
    }
}
