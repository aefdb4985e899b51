/*
 * Dagger factory class for ChooseGifViewModel, marked with the IO dispatcher qualifier that its
 * constructor's dispatcher parameter carries.
 */
package com.ixdatro.stickermaker.ui.screen.gif_trim;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.ixdatro.stickermaker.di.DispatchersQualifier.IO")
public final class ChooseGifViewModel_Factory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
