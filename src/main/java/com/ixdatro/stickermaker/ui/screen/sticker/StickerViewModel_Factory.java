/*
 * Dependency-injection factory for the sticker view model; its annotations record no scope and no
 * qualifiers.
 */
package com.ixdatro.stickermaker.ui.screen.sticker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StickerViewModel_Factory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
