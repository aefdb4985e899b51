/*
 * Dagger Provider for TextStyleViewModel; since the view model needs no dependencies, each get
 * call builds a new instance.
 */
package com.ixdatro.stickermaker.ui.screen.add_text.style;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class TextStyleViewModel_Factory implements Factory<TextStyleViewModel> {
    @Override // javax.inject.Provider
    public final TextStyleViewModel get() {
        // No caching here: every call returns a distinct object.
        return new TextStyleViewModel();
    }
}
