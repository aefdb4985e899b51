/*
 * Gives the local pack detail screen its Hilt activity component. Construction adds an
 * ActivityInjector, run when the context becomes available within the superclass onCreate. This
 * class's onCreate then reads the saved-state holder from the component manager, creating the
 * manager if needed, and sets creation extras on an invalid holder. The default view model factory
 * is Hilt's, wrapping the superclass one, and onDestroy clears the holder.
 */
package com.ixdatro.stickermaker.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.ixdatro.stickermaker.base.AddStickerPackActivity;
import com.ixdatro.stickermaker.base.AddStickerPackViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.startup.ActivityInjector;

import androidx.viewbinding.ViewBinding;

/**
 * Hilt base for the local pack detail screen: it owns the activity component and its saved-state holder.
 */
public abstract class Hilt_PackUserDetailActivity<B extends ViewBinding, ViewModel extends AddStickerPackViewModel> extends AddStickerPackActivity<B, ViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Created once by componentManager and then only read; volatile lets the unlocked read see a
     * complete object.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_PackUserDetailActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 13));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is looked up only under a Hilt application; elsewhere it remains null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder component = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = component;
            // An invalid holder receives the activity's default view model creation extras.
            if (component.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked creation: after the first call no lock is taken, and the inner null test
        // prevents a second manager when two threads race.
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models Hilt knows come from Hilt's factory; the rest use the superclass factory
        // given as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder2 = this.savedStateHandleHolder;
        if (savedStateHandleHolder2 != null) {
            savedStateHandleHolder2.clear();
        }
    }
}
