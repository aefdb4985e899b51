/*
 * Hooks a BaseActivity subclass with binding and view-model type parameters into Hilt. Injection
 * is registered in the constructor to run once a context is available. The component manager is
 * built lazily and exposes the activity's component. The saved-state holder is prepared in
 * onCreate and cleared in onDestroy, and view models are created through Hilt's wrapped factory.
 * onDestroy is not final here, so a subclass override must call super to keep the holder cleared.
 */
package com.ixdatro.stickermaker.activity;
import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_TrimVideoActivity<B extends ViewBinding, ViewModel extends com.ixdatro.stickermaker.base.BaseViewModel> extends com.ixdatro.stickermaker.base.BaseActivity<B, ViewModel> implements GeneratedComponentManagerHolder {

    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Volatile because the unsynchronized first read in componentManager() relies on safe
     * publication.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_TrimVideoActivity() {
        // Fires during onCreate when the context becomes available, before any of the code after
        // super.onCreate.
        this.addOnContextAvailableListener(new app.startup.ActivityInjector(this, 18));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-Hilt application skips the fetch, leaving savedStateHandleHolder null, so
        // onDestroy guards against null.
        if (getApplication() instanceof GeneratedComponentManager
                && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The inner recheck under componentLock guarantees that at most one manager is created
        // even when threads race.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final java.lang.Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
