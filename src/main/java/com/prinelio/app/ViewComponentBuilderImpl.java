/*
 * Builds view-level components from the singleton graph alone. The constructor keeps only the
 * singleton component, view() ignores its argument and returns this builder, and build() makes a
 * new ViewComponentImpl on every call.
 */
package com.prinelio.app;

import android.view.View;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;

public final class ViewComponentBuilderImpl implements ViewComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  public ViewComponentBuilderImpl(SingletonComponentImpl singletonComponentParam,
      ActivityRetainedCImpl activityRetainedCImplParam, ActivityCImpl activityCImplParam) {
    this.singletonComponent = singletonComponentParam;
  }

  @Override
  public final ViewComponentBuilderImpl view(View view) {
    return this;
  }

  @Override
  public final ViewComponentImpl build() {
    return new ViewComponentImpl(singletonComponent);
  }
}
