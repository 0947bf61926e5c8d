package com.prinelio.app;

import com.prinelio.core.app.ConnectApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of GozioApplication: owns the singleton component and injects the application before
 * ConnectApp.onCreate runs.
 */
public abstract class Hilt_GozioApplication extends ConnectApp implements GeneratedComponentManagerHolder {
  /**
   * Keeps the application from being injected twice if onCreate runs again on this instance.
   */
  public boolean injected = false;

  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplierImpl(this));

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection must come before super.onCreate, so ConnectApp already sees the injected fields.
    if (!injected) {
      injected = true;
      ((GozioApplication_GeneratedInjector) generatedComponent()).injectGozioApplication((GozioApplication) this);
    }
    super.onCreate();
  }
}
