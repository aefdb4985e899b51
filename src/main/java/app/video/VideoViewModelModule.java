/*
 * Hilt module, installed in the activity-retained component, that adds ChooseVideoViewModel's
 * class key to Hilt's view-model key set. The returned boolean only marks membership. The private
 * constructor keeps the class uninstantiable, since its provider is static.
 */
package app.video;

import com.ixdatro.stickermaker.ui.screen.select_video.ChooseVideoViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class VideoViewModelModule {
    @Provides
    @IntoMap
    @LazyClassKey(ChooseVideoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }

    private VideoViewModelModule() {}
}
