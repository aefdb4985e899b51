/*
 * Hilt module, installed in the activity-retained component, that adds TextStyleViewModel to
 * Hilt's view-model key set under a lazy class key. That lets Hilt's view-model factory create it
 * for screens that ask for it.
 */
package app.textstyle;

import com.ixdatro.stickermaker.ui.screen.add_text.style.TextStyleViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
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
