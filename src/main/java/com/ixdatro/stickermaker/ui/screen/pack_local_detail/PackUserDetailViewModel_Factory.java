/*
 * Dagger factory class for PackUserDetailViewModel; its qualifier metadata records the IO and Main
 * dispatcher qualifiers, which pick the two dispatcher arguments of that constructor.
 */
package com.ixdatro.stickermaker.ui.screen.pack_local_detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"com.ixdatro.stickermaker.di.DispatchersQualifier.IO", "com.ixdatro.stickermaker.di.DispatchersQualifier.Main"})
@DaggerGenerated
public final class PackUserDetailViewModel_Factory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
