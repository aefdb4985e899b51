/*
 * Fragment-level Hilt component. It keeps its singleton, retained and activity ancestors, reuses
 * the activity's ViewModel factory, and creates builders for views that live inside a fragment.
 */
package com.ixdatro.stickermaker.application;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import viewbuilder.ViewWithFragmentComponentBuilderImpl;

import com.ixdatro.stickermaker.ui.screen.add_text.style.background.TextBackgroundFragment;
import com.ixdatro.stickermaker.ui.screen.add_text.style.border.TextBorderFragment;

public final class FragmentCImpl extends FragmentComponentBase {
  public final SingletonComponentImpl singletonCImpl;

  public final ActivityRetainedCImpl activityRetainedCImpl;

  public final ActivityCImpl activityCImpl;

  public final FragmentCImpl fragmentCImpl = this;

  public FragmentCImpl(SingletonComponentImpl singletonCImpl,
      ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Delegates to the activity, so a fragment sees the same ViewModel key set as its activity.
    // Each call still builds a new factory there.
    return activityCImpl.getHiltInternalFactoryFactory();
  }

  /**
   * The text border fragment has no injected members.
   */
  @Override
  public void injectTextBorderFragment(TextBorderFragment fragment) {
  }

  /**
   * The text background fragment has no injected members.
   */
  @Override
  public void injectTextBackgroundFragment(TextBackgroundFragment fragment) {
  }

  @Override
  public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    // The fragment passes itself along with its three ancestors, so a view inside a fragment can
    // reach bindings from all four levels.
    return new ViewWithFragmentComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
  }
}
