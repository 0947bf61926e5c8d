/*
 * Collects the inputs for one view-model component and builds it. If savedStateHandle() is not
 * called before build(), the stored handle is still null and null is passed on.
 * viewModelLifecycle() accepts its argument and drops it. build() hands the singleton, the
 * retained component and the current handle to a new ViewModelComponentImpl on every call.
 */
package com.prinelio.app;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedCImpl activityRetainedComponent;

  public SavedStateHandle savedStateHandle;

  public RetainedLifecycleImpl retainedLifecycle;

  public ViewModelComponentBuilderImpl(SingletonComponentImpl singletonComponentParam,
      ActivityRetainedCImpl activityRetainedComponentParam) {
    this.singletonComponent = singletonComponentParam;
    this.activityRetainedComponent = activityRetainedComponentParam;
  }

  @Override
  public final ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
    this.savedStateHandle = handle;
    return this;
  }

  @Override
  public final ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle lifecycle) {
    return this;
  }

  @Override
  public final ViewModelComponentImpl build() {
    // Calling build() twice without setting a new handle gives two components holding the same
    // SavedStateHandle.
    return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent, savedStateHandle);
  }
}
