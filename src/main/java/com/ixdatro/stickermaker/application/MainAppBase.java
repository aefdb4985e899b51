/*
 * Application base class that owns the application component manager. On first creation it pulls
 * the user preference object out of the singleton component into MainApp, before the platform's
 * own onCreate runs.
 */
package com.ixdatro.stickermaker.application;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import preference.UserPreference;

import appcomponent.ApplicationComponentSupplier;

public abstract class MainAppBase extends Application implements GeneratedComponentManagerHolder {
  /**
   * The manager creates the component when generatedComponent first asks for it, not when this
   * field is initialised.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ApplicationComponentSupplier(this));

  public boolean injected = false;

  public MainAppBase() {

  }

  @Override
  public void onCreate() {
    // The flag keeps injection to a single pass even if onCreate runs more than once on the same
    // object.
    if (!injected) {
      injected = true;
      // Reading the provider field directly needs the component to be a SingletonComponentImpl.
      // Its DoubleCheck provider hands MainApp the same UserPreference instance that other
      // consumers receive.
      SingletonEntryPoint entryPoint = (SingletonEntryPoint) generatedComponent();
      ((MainApp) UnsafeCasts.unsafeCast(this)).userPreference =
          (UserPreference) ((SingletonComponentImpl) entryPoint).userPreferenceProvider.get();
    }
    // Injection comes before this call, so userPreference is already set when control returns to a
    // subclass's onCreate.
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    return this.componentManager;
  }
}
