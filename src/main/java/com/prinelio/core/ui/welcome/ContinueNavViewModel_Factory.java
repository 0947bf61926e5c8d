/*
 * Builds ContinueNavViewModel from two repository providers that the constructor stores as fields.
 * Each get() call wraps both providers in DoubleCheck.lazy, so no repository is obtained while the
 * view model is being built.
 */
package com.prinelio.core.ui.welcome;

import com.prinelio.core.data.repository.PlacesRepository;
import com.prinelio.core.data.repository.RoutingRepository;
import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ContinueNavViewModel_Factory implements Factory<ContinueNavViewModel> {
  private final Provider<PlacesRepository> placesRepositoryProvider;

  private final Provider<RoutingRepository> routingRepositoryProvider;

  public ContinueNavViewModel_Factory(
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<RoutingRepository> routingRepositoryProvider) {
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.routingRepositoryProvider = routingRepositoryProvider;
  }

  @Override
  public ContinueNavViewModel get() {
    // A new Lazy is made on each get(), so each view model caches its own repository on its first
    // read of that Lazy.
    Lazy firstLazy = DoubleCheck.lazy(placesRepositoryProvider);
    Lazy secondLazy = DoubleCheck.lazy(routingRepositoryProvider);
    // The places Lazy must come first and the routing Lazy second, matching the constructor's
    // parameter order.
    return new ContinueNavViewModel(firstLazy, secondLazy);
  }
}
