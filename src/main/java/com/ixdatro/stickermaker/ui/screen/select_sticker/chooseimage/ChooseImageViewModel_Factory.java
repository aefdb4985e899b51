/*
 * Dagger factory class for ChooseImageViewModel; its metadata names only the IO dispatcher
 * qualifier, which is the one qualified constructor argument.
 */
package com.ixdatro.stickermaker.ui.screen.select_sticker.chooseimage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.ixdatro.stickermaker.di.DispatchersQualifier.IO")
@DaggerGenerated
public final class ChooseImageViewModel_Factory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
