package app.photopick;

import com.ixdatro.stickermaker.ui.screen.select_sticker.ChoosePhotoActivityVM;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers the photo-selection view model key in Hilt's view-model map. The returned true only
 * marks membership.
 */
public final class ChoosePhotoViewModelModule {
    @Provides
    @IntoMap
    @LazyClassKey(ChoosePhotoActivityVM.class)
    @HiltViewModelMap.KeySet
    public static boolean registerChoosePhotoViewModel() {
        return true;
    }

    private ChoosePhotoViewModelModule() {
    }
}
