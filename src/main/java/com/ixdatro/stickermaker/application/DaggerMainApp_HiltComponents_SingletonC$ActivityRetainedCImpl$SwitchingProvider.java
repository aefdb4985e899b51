/*
 * Supplies the activity-retained lifecycle on demand. The no-argument constructor fixes id at 0,
 * so get() always takes the first branch and returns the factory's lifecycle. The AssertionError
 * carrying the id could be reached only if id were something other than 0.
 */
package com.ixdatro.stickermaker.application;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.Provider;

final class DaggerMainApp_HiltComponents_SingletonC$ActivityRetainedCImpl$SwitchingProvider<T> implements Provider<T> {
    public final int id;

    public DaggerMainApp_HiltComponents_SingletonC$ActivityRetainedCImpl$SwitchingProvider() {
        id = 0;
    }

    @Override
    public final T get() {
        int id = this.id;
        if (id == 0) {
            return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
        }
        throw new AssertionError(id);
    }
}
