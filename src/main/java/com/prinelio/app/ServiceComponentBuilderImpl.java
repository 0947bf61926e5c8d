/*
 * Builder that makes a new ServiceCImpl over the shared singleton component on each build().
 */
package com.prinelio.app;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
  public final SingletonComponentImpl singletonCImpl;

  public ServiceComponentBuilderImpl(SingletonComponentImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public final ServiceComponentBuilderImpl service(Service service) {
    // Returns this for chaining; the service is not kept, so built components depend only on the
    // singleton parent.
    return this;
  }

  @Override
  public final ServiceCImpl build() {
    return new ServiceCImpl(singletonCImpl);
  }
}
