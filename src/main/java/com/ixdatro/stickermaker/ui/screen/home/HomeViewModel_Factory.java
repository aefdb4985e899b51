/*
 * Dagger factory class for HomeViewModel, marked with the IO and Main dispatcher qualifiers that
 * tag two of the view model's constructor parameters.
 */
package com.ixdatro.stickermaker.ui.screen.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata({"com.ixdatro.stickermaker.di.DispatchersQualifier.IO",
        "com.ixdatro.stickermaker.di.DispatchersQualifier.Main"})
public final class HomeViewModel_Factory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
