/*
 * Dagger factory that Hilt calls to obtain PackEditViewModel, building it straight from its empty
 * constructor.
 */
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
public final class PackEditViewModel_Factory implements Factory<PackEditViewModel> {
    @Override
    public final PackEditViewModel get() {
        return new PackEditViewModel();
    }
}
