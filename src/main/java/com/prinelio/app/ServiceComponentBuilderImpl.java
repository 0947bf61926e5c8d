package com.prinelio.app;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Holds only the singleton component, since services have no activity or fragment parent.
 */
public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
  public final SingletonComponentImpl singletonCImpl;

  public ServiceComponentBuilderImpl(SingletonComponentImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }
}
