package com.ixdatro.stickermaker.ui.screen.pack_edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Has no dependencies, so each call returns a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VallaNixViewModel_Factory implements Factory<VallaNixViewModel> {
    @Override
    public final VallaNixViewModel get() {
        return new VallaNixViewModel();
    }
}
