/*
 * Connects a generic BaseActivity with a binding and view-model type to Hilt. Constructing the
 * activity registers a context-available listener for injection. componentManager() creates one
 * ActivityComponentManager on first use, and generatedComponent() returns its component. The
 * saved-state holder is fetched and, if invalid, given extras in onCreate, then cleared in
 * onDestroy. The default view-model factory is replaced by Hilt's wrapper around the inherited
 * one.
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

public abstract class Hilt_StickerPackGuideActivity<B extends ViewBinding, ViewModel extends com.ixdatro.stickermaker.base.BaseViewModel> extends com.ixdatro.stickermaker.base.BaseActivity<B, ViewModel> implements GeneratedComponentManagerHolder {

    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Read without locking on the fast path, so volatile is needed for the double-checked
     * initialization to be correct.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_StickerPackGuideActivity() {
        // Runs inside onCreate as soon as a context exists, before the rest of the creation code
        // below.
        this.addOnContextAvailableListener(new app.startup.ActivityInjector(this, 16));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assignment happens inside the condition, so a non-Hilt application leaves
        // savedStateHandleHolder null; only an invalid holder is given the default extras.
        if (getApplication() instanceof GeneratedComponentManager
                && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The second null test inside the lock stops a thread that waited on componentLock from
        // replacing a manager already built.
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
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
