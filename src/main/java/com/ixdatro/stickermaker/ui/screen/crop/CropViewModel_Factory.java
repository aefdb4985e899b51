/*
 * Dagger provider for CropViewModel. Its get() builds a new instance on every call, because the
 * constructor takes no dependencies and nothing is cached here.
 */
package com.ixdatro.stickermaker.ui.screen.crop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CropViewModel_Factory implements Factory {
    @Override // javax.inject.Provider
    public final Object get() {
        return new CropViewModel();
    }
}
