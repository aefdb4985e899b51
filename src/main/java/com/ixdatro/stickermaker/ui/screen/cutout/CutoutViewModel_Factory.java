/*
 * Dagger factory that builds a new CutoutViewModel on each get call, with no dependencies to
 * supply.
 */
package com.ixdatro.stickermaker.ui.screen.cutout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CutoutViewModel_Factory implements Factory {
    @Override // javax.inject.Provider
    public final Object get() {
        return new CutoutViewModel();
    }
}
