package com.ixdatro.stickermaker.activity;

/**
 * Base for PolicyActivity that holds the Hilt activity component and the saved-state holder;
 * injection is triggered from the context-available listener.
 */
public abstract class Hilt_PolicyActivity<B extends u3.a_2, ViewModel extends com.ixdatro.stickermaker.base.BaseViewModel> extends com.ixdatro.stickermaker.base.BaseActivity<B, ViewModel> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_PolicyActivity() {
        // Registered in the constructor so injection runs once a context exists, before onCreate
        // bodies in subclasses use injected fields.
        this.addOnContextAvailableListener(new app.startup.ActivityInjector(this, 14));
    }

    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is only fetched when the Application is a Hilt component holder; otherwise it
        // stays null and onDestroy skips clearing it.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager
                && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked lazy creation; the volatile field and the lock keep two threads from
        // building separate managers.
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
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
