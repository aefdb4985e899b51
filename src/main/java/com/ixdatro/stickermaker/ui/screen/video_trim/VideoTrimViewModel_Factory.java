/*
 * Dagger factory for VideoTrimViewModel; since the view model has no dependencies, each get call
 * returns a new instance from the no-argument constructor.
 */
package com.ixdatro.stickermaker.ui.screen.video_trim;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VideoTrimViewModel_Factory implements Factory {
    @Override
    public final Object get() {
        return new VideoTrimViewModel();
    }
}
