/*
 * Provides Hilt injection plumbing for an activity base class built on BaseActivity. The
 * constructor registers an ActivityInjector to run once a context is available. componentManager()
 * lazily builds a single ActivityComponentManager, which generatedComponent() and onCreate both
 * read. The default ViewModel factory is wrapped by Hilt's activity factory, and a
 * SavedStateHandleHolder is fetched in onCreate and cleared in onDestroy.
 */
package com.ixdatro.stickermaker.activity.crop_image;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.startup.ActivityInjector;

import com.ixdatro.stickermaker.base.BaseActivity;
import com.ixdatro.stickermaker.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_DordaRexImageActivity<B extends ViewBinding, ViewModel extends BaseViewModel> extends BaseActivity<B, ViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null check in componentManager() sees a fully built manager
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_DordaRexImageActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 19));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        // Reached only when the application is a GeneratedComponentManager; otherwise the field
        // stays null, which the null check in onDestroy covers.
        SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = savedStateHandleHolder;
        if (!savedStateHandleHolder.isInvalid()) {
            return;
        }
        // Extras are set only when the holder reports itself invalid; a valid holder is returned
        // from above untouched.
        this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder == null) {
            return;
        }
        savedStateHandleHolder.clear();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the second check inside the lock stops two threads that both saw
        // null from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
