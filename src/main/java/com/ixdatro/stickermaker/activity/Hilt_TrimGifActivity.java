package com.ixdatro.stickermaker.activity;

/**
 * Base for TrimGifActivity carrying the Hilt component, saved-state holder and injection flag.
 */
public abstract class Hilt_TrimGifActivity<B extends u3.a_2, ViewModel extends com.ixdatro.stickermaker.base.BaseViewModel> extends com.ixdatro.stickermaker.base.BaseActivity<B, ViewModel> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_TrimGifActivity() {
        // Injection waits for the context and runs before subclass onCreate bodies.
        this.addOnContextAvailableListener(new app.startup.ActivityInjector(this, 17));
    }

    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are set only when the holder reports invalid, so an already valid holder keeps
        // its state.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager
                && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking; only one manager is ever assigned to this activity.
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
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Guarded because the holder is never set when the Application is not a Hilt holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
