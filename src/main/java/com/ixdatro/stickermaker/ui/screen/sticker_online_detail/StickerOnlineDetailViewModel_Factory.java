/*
 * Dependency-injection factory for the online sticker detail view model; its annotations record no
 * scope and the IO and Main dispatcher qualifiers that its constructor uses.
 */
package com.ixdatro.stickermaker.ui.screen.sticker_online_detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"com.ixdatro.stickermaker.di.DispatchersQualifier.IO", "com.ixdatro.stickermaker.di.DispatchersQualifier.Main"})
@DaggerGenerated
public final class StickerOnlineDetailViewModel_Factory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
