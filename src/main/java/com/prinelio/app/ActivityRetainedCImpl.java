/*
 * Component that lives longer than single activity instances. It holds the singleton parent and
 * one cached retained-lifecycle object, and it makes activity builders wired to itself.
 */
package com.prinelio.app;

import app.di.factory.RetainedLifecycleProvider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedCImpl extends GozioApplication_HiltComponents.ActivityRetainedC {
  public final SingletonComponentImpl singletonCImpl;

  public final ActivityRetainedCImpl activityRetainedCImpl = this;

  public final Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

  public ActivityRetainedCImpl(SingletonComponentImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
    // DoubleCheck.provider caches the first RetainedLifecycleProvider result, so
    // getActivityRetainedLifecycle returns the same object for this component's whole life.
    this.activityRetainedLifecycleProvider = DoubleCheck.provider(new RetainedLifecycleProvider());
  }

  @Override
  public final ActivityComponentBuilderImpl activityComponentBuilder() {
    return new ActivityComponentBuilderImpl(singletonCImpl, activityRetainedCImpl);
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return activityRetainedLifecycleProvider.get();
  }
}
