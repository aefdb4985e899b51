/*
 * Dependency-injection factory for the splash view model; its annotations record no scope and the
 * IO dispatcher qualifier that the view model's constructor uses.
 */
package com.ixdatro.stickermaker.ui.screen.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"com.ixdatro.stickermaker.di.DispatchersQualifier.IO"})
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
