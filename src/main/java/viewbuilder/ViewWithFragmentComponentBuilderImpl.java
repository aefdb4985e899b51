/*
 * Gathers what a Hilt view component under a fragment's component needs: the four parent
 * components come in through the constructor, and view must be called with a non-null view. Then
 * build checks that the view was set and returns a new component.
 */
package viewbuilder;

import android.view.View;

import com.ixdatro.stickermaker.application.ActivityCImpl;
import com.ixdatro.stickermaker.application.ActivityRetainedCImpl;
import com.ixdatro.stickermaker.application.FragmentCImpl;
import com.ixdatro.stickermaker.application.SingletonComponentImpl;
import com.ixdatro.stickermaker.application.ViewModelComponentImpl2;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Collects the view before building a view component under a fragment's component.
 */
public final class ViewWithFragmentComponentBuilderImpl implements ViewWithFragmentComponentBuilder {
  public final SingletonComponentImpl singletonCImpl;

  public final ActivityRetainedCImpl activityRetainedCImpl;

  public final ActivityCImpl activityCImpl;

  public final FragmentCImpl fragmentCImpl;

  /**
   * Null until view is called; build refuses to run while it is still null.
   */
  public View view;

  public ViewWithFragmentComponentBuilderImpl(SingletonComponentImpl singletonCImpl,
      ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
      FragmentCImpl fragmentCImpl) {
    this.singletonCImpl=singletonCImpl;
    this.activityRetainedCImpl=activityRetainedCImpl;
    this.activityCImpl=activityCImpl;
    this.fragmentCImpl=fragmentCImpl;
  }

  @Override
  public ViewWithFragmentComponentBuilder view(View view) {
    // checkNotNull throws at once for a null view rather than later at build; returning this lets
    // the calls chain.
    this.view=Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public ViewWithFragmentComponent build() {
    // Throws an IllegalStateException naming View when view was never called, so view must come
    // before build.
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ViewModelComponentImpl2();
  }
}
