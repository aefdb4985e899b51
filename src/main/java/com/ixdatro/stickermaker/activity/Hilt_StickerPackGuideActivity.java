package com.ixdatro.stickermaker.activity;

/**
 * Base for StickerPackGuideActivity carrying the Hilt component, saved-state holder and injection
 * flag.
 */
public abstract class Hilt_StickerPackGuideActivity<B extends u3.a_2, ViewModel extends com.ixdatro.stickermaker.base.BaseViewModel> extends com.ixdatro.stickermaker.base.BaseActivity<B, ViewModel> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_StickerPackGuideActivity() {
        // Hooked to context availability so fields are injected once, before onCreate in
        // subclasses touches them.
        this.addOnContextAvailableListener(new app.startup.ActivityInjector(this, 16));
    }

    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The assignment inside the condition only happens for a Hilt Application;
        // savedStateHandleHolder stays null otherwise.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager
                && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Lazy, double-checked creation; volatile keeps a half-built manager from being seen by
        // another thread.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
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
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models are created by the Hilt factory and others
        // fall back to it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
