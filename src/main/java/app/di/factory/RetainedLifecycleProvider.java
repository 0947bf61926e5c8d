/*
 * Dagger provider whose get returns a new RetainedLifecycleImpl on every call, never a shared one.
 */
package app.di.factory;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Provider;

public final class RetainedLifecycleProvider implements Provider {

  @Override
  public final Object get() {
    return new RetainedLifecycleImpl();
  }
}
