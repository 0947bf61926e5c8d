/*
 * Each get() call wraps the stored application in an ApplicationContextModule and returns a new
 * SingletonComponentImpl, so sharing one graph depends on the caller keeping the first result.
 */
package com.prinelio.app;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class ComponentSupplierImpl implements ComponentSupplier {
  public final Hilt_GozioApplication hiltApplication;

  public ComponentSupplierImpl(Hilt_GozioApplication hiltApplication) {
    this.hiltApplication = hiltApplication;
  }

  @Override
  public final Object get() {
    return new SingletonComponentImpl(new ApplicationContextModule(hiltApplication));
  }
}
