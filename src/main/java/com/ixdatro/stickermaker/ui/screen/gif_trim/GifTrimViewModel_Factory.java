/*
 * Dagger factory for GifTrimViewModel, whose constructor takes no dependencies, so get() builds a
 * new instance on every call.
 */
package com.ixdatro.stickermaker.ui.screen.gif_trim;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GifTrimViewModel_Factory implements Factory {
    @Override
    public final Object get() {
        return new GifTrimViewModel();
    }
}
