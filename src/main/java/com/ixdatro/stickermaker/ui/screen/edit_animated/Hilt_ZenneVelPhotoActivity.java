/*
 * Hooks the animated photo editing screen into Hilt. The constructor registers an injector to run
 * once a context becomes available. componentManager lazily builds the single
 * ActivityComponentManager that generatedComponent and onCreate share. onCreate gives the
 * manager's SavedStateHandleHolder the default view-model creation extras when it is invalid, and
 * onDestroy clears it. The default view-model factory is Hilt's activity factory wrapping the
 * inherited one.
 */
package com.ixdatro.stickermaker.ui.screen.edit_animated;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.ixdatro.stickermaker.base.BaseEditActivity;
import com.ixdatro.stickermaker.base.BaseEditViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.startup.ActivityInjector;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_ZenneVelPhotoActivity<B extends ViewBinding, ViewModel extends BaseEditViewModel> extends BaseEditActivity<B, ViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked read in componentManager sees a fully built manager published by
   * another thread.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  public boolean injected = false;

  public Hilt_ZenneVelPhotoActivity() {
    addOnContextAvailableListener(new ActivityInjector(this,20));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Checked outside and again inside the lock, so only one manager is ever created and later
    // calls skip locking.
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return activityComponentManager;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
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
    // Stays null when the application is not a component manager, because onCreate only sets it in
    // that case.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
