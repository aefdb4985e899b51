/*
 * Base activity layer that ties a BaseActivity subclass into Hilt. The constructor arranges
 * injection for when the context becomes available, and componentManager() lazily builds the
 * ActivityComponentManager that supplies the activity's component. The view-model factory is
 * wrapped so Hilt can create view models. onCreate links the saved-state holder to the default
 * creation extras, and onDestroy clears it, so the holder is only live between those two
 * callbacks.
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

public abstract class Hilt_PolicyActivity<B extends ViewBinding, ViewModel extends com.ixdatro.stickermaker.base.BaseViewModel> extends com.ixdatro.stickermaker.base.BaseActivity<B, ViewModel> implements GeneratedComponentManagerHolder {

    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Volatile so the double-checked creation in componentManager() hands other threads a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_PolicyActivity() {
        // The listener fires early in onCreate, once a context exists, ahead of the holder setup
        // below.
        this.addOnContextAvailableListener(new app.startup.ActivityInjector(this, 14));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Short-circuits when the application is not a Hilt component holder;
        // savedStateHandleHolder then stays null, which is why onDestroy tests for null.
        if (getApplication() instanceof GeneratedComponentManager
                && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Tested once without the lock and again inside it, so two racing threads still create a
        // single manager.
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
