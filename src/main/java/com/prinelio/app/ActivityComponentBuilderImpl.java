/*
 * Builder for the activity component: it carries the singleton and activity-retained parents and
 * makes a new ActivityCImpl from them on each build().
 */
package com.prinelio.app;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
  public final SingletonComponentImpl singletonCImpl;

  public final ActivityRetainedCImpl activityRetainedCImpl;

  public ActivityComponentBuilderImpl(SingletonComponentImpl singletonCImpl,
      ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public final ActivityComponentBuilderImpl activity(Activity activity) {
    // Returns this builder for chaining; the activity is not kept, so build() depends only on the
    // two parents.
    return this;
  }

  @Override
  public final ActivityCImpl build() {
    return new ActivityCImpl(singletonCImpl, activityRetainedCImpl);
  }
}
