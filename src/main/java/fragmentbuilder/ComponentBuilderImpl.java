/*
 * Belongs to Hilt's component graph: it holds the singleton, activity-retained and activity
 * components and builds a FragmentCImpl under them. The fragment must be supplied through
 * fragment() before build(), which checks for it and fails if it is absent.
 */
package fragmentbuilder;

import androidx.fragment.app.Fragment;

import com.ixdatro.stickermaker.application.ActivityCImpl;
import com.ixdatro.stickermaker.application.ActivityRetainedCImpl;
import com.ixdatro.stickermaker.application.FragmentCImpl;
import com.ixdatro.stickermaker.application.SingletonComponentImpl;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Collects the fragment before building a fragment component under its activity's component.
 */
public final class ComponentBuilderImpl implements FragmentComponentBuilder {
  public final SingletonComponentImpl singletonCImpl;

  public final ActivityRetainedCImpl activityRetainedCImpl;

  public final ActivityCImpl activityCImpl;

  public Fragment fragment;

  public ComponentBuilderImpl(SingletonComponentImpl singletonCImpl,
      ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
    this.singletonCImpl=singletonCImpl;
    this.activityRetainedCImpl=activityRetainedCImpl;
    this.activityCImpl=activityCImpl;
  }

  @Override
  public FragmentComponentBuilder fragment(Fragment fragment) {
    // A null fragment is rejected here, when it is set, rather than later in build().
    this.fragment=Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public FragmentComponent build() {
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    // The fragment is only checked and not passed on; the new component receives just the three
    // parent components.
    return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }
}
