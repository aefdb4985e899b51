/*
 * Builds a view component for one view, keeping the singleton, activity-retained and activity
 * components it was created under; view must be called before build.
 */
package com.ixdatro.stickermaker.application;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Collects the view before building a view component under an activity.
 */
public final class ViewCBuilder implements ViewComponentBuilder {
  public final SingletonComponentImpl singletonCImpl;

  public final ActivityRetainedCImpl activityRetainedCImpl;

  public final ActivityCImpl activityCImpl;

  public View view;

  public ViewCBuilder(SingletonComponentImpl singletonCImpl,
      ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
    this.singletonCImpl=singletonCImpl;
    this.activityRetainedCImpl=activityRetainedCImpl;
    this.activityCImpl=activityCImpl;
  }

  @Override
  public ViewComponentBuilder view(View view) {
    // A null view throws at this call.
    this.view=Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public ViewComponent build() {
    // Throws IllegalStateException unless view was set first; the component returned is a
    // WindowCImpl.
    Preconditions.checkBuilderRequirement(view, View.class);
    return new WindowCImpl();
  }
}
