package com.ixdatro.stickermaker.application;

/**
 * Activity component as the activity injector sees it: it reaches the singleton component's
 * providers through singletonComponent.
 */
public abstract class ActivityComponentImpl extends ActivityComponentBase {
  /**
   * The same singleton component for every activity component built from it, so singleton-scoped
   * instances are shared.
   */
  public final SingletonComponentImpl singletonComponent;

  public ActivityComponentImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }
}
