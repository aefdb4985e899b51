/*
 * A Dagger Factory whose get() yields no object: throw null raises a NullPointerException on every
 * call.
 */
package com.ixdatro.stickermaker.ui.screen.select_sticker.choosepreset;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChoosePresetViewModel_Factory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
