/*
 * Dagger factory registered for CreatePackViewModel. get() returns no instance and throws a
 * NullPointerException on every call.
 */
package com.ixdatro.stickermaker.ui.screen.create_pack;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreatePackViewModel_Factory implements Factory {

    @Override
    public final Object get() {
        throw null;
    }
}
