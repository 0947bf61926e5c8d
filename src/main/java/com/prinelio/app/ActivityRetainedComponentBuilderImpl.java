/*
 * Builds activity-retained components over one shared singleton component, with a new
 * ActivityRetainedCImpl on each build().
 */
package com.prinelio.app;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
  public final SingletonComponentImpl singletonCImpl;

  public ActivityRetainedComponentBuilderImpl(SingletonComponentImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public final ActivityRetainedComponentBuilderImpl savedStateHandleHolder(SavedStateHandleHolder holder) {
    // Returns this for chaining; the holder is not kept, so the built component does not depend on
    // it.
    return this;
  }

  @Override
  public final ActivityRetainedCImpl build() {
    return new ActivityRetainedCImpl(singletonCImpl);
  }
}
