package util;

import app.di.factory.BindingProvider;

import com.prinelio.app.SingletonComponentImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Shared step of SingletonComponentImpl's constructor for singleton-scoped bindings: one cached
 * instance per component.
 */
public final class ProviderUtils {
  public static <T> Provider<T> create(SingletonComponentImpl component, int bindingId) {
    // DoubleCheck creates the binding on the first get and returns that same instance after.
    return DoubleCheck.provider(new BindingProvider<T>(component, bindingId));
  }
}
