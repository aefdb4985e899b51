/*
 * Dagger factory class for the home view model; its qualifier metadata records that the dispatcher
 * it depends on carries the IO qualifier.
 */
package com.ixdatro.stickermaker.ui.screen.home.online;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({"com.ixdatro.stickermaker.di.DispatchersQualifier.IO"})
@ScopeMetadata
@DaggerGenerated
public final class HomeFragmentViewModel_Factory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
