/*
 * A Dagger Factory carrying the IO dispatcher qualifier; its get() yields no object, since throw
 * null raises a NullPointerException on every call.
 */
package com.ixdatro.stickermaker.ui.screen.select_video;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(value="com.ixdatro.stickermaker.di.DispatchersQualifier.IO")
@DaggerGenerated
public final class ChooseVideoViewModel_Factory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
