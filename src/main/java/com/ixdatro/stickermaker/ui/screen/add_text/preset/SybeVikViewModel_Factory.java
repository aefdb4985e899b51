/*
 * Dagger Provider declared for SybeVikViewModel, with empty qualifier and scope metadata and no
 * fields holding dependencies.
 */
package com.ixdatro.stickermaker.ui.screen.add_text.preset;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class SybeVikViewModel_Factory implements Factory<SybeVikViewModel> {
    @Override // javax.inject.Provider
    public final SybeVikViewModel get() {
        throw null;
    }
}
