/*
 * Retained-activity Hilt component. It owns one lazily created retained lifecycle and creates
 * builders for activity components tied to itself and the singleton component.
 */
package com.ixdatro.stickermaker.application;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import activitybuilder.ActivityComponentBuilderImpl;

public final class ActivityRetainedCImpl extends ActivityRetainedComponentBase {
  public final SingletonComponentImpl singletonCImpl;

  public final ActivityRetainedCImpl activityRetainedCImpl = this;

  public final Provider activityRetainedLifecycleProvider;

  public ActivityRetainedCImpl(SingletonComponentImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
    // DoubleCheck caches the first value, so every get returns the same lifecycle for this
    // component's whole life.
    this.activityRetainedLifecycleProvider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$ActivityRetainedCImpl$SwitchingProvider());
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    // Each call returns a new builder. All activity components it builds share this retained
    // component and its lifecycle.
    return new ActivityComponentBuilderImpl(singletonCImpl, activityRetainedCImpl);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
  }
}
