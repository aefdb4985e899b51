/*
 * Abstract base joining Hilt's retained component interface with the entry points for building
 * activity components and reading the retained lifecycle. It has no members, so the concrete
 * subclass supplies those methods.
 */
package com.ixdatro.stickermaker.application;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityRetainedComponentBase implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
  public ActivityRetainedComponentBase() {
  }
}
