/*
 * Builds the Hilt activity component in two steps: activity(...) records the activity, then
 * build() checks that it was recorded and creates an ActivityCImpl. The new component is built
 * from the singleton and retained components given to the constructor. The activity itself is not
 * handed to it.
 */
package activitybuilder;

import android.app.Activity;

import com.ixdatro.stickermaker.application.ActivityCImpl;
import com.ixdatro.stickermaker.application.ActivityRetainedCImpl;
import com.ixdatro.stickermaker.application.SingletonComponentImpl;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Collects the activity before building an activity component under the retained component.
 */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
  public final SingletonComponentImpl singletonCImpl;

  public final ActivityRetainedCImpl activityRetainedCImpl;

  public Activity activity;

  public ActivityComponentBuilderImpl(SingletonComponentImpl singletonCImpl,
      ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl=singletonCImpl;
    this.activityRetainedCImpl=activityRetainedCImpl;
  }

  @Override
  public ActivityComponentBuilder activity(Activity activity) {
    // checkNotNull throws at once on a null activity, so a bad argument fails here rather than
    // later in build().
    this.activity=Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public ActivityComponent build() {
    // Throws IllegalStateException if activity(...) was never called on this builder.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new ActivityCImpl(singletonCImpl, activityRetainedCImpl);
  }
}
