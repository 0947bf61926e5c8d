/*
 * Builds LocationDetailVMHelper objects for Dagger from nine providers handed in at construction.
 * The factory keeps the providers, not their values. Each get call wraps every provider in
 * DoubleCheck.lazy and passes the nine Lazy handles to a new helper, in the same order the
 * constructor here lists them. Nothing is resolved during get, so a repository or data source is
 * only created when the helper first reads its handle, and one the helper never reads is never
 * created.
 */
package com.prinelio.core.ui.places.detail;

import com.prinelio.core.data.orchestrator.PlaceSearchOrchestrator;
import com.prinelio.core.data.polling.WaitTimesDataSource;
import com.prinelio.core.data.repository.DeepLinkRepository;
import com.prinelio.core.data.repository.FavoritesRepository;
import com.prinelio.core.data.repository.LocationRepository;
import com.prinelio.core.data.repository.NavTriggerRepository;
import com.prinelio.core.data.repository.ParkingRepository;
import com.prinelio.core.data.repository.PlacesRepository;
import com.prinelio.core.data.repository.RoutingRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class LocationDetailVMHelper_Factory implements Factory<LocationDetailVMHelper> {
  /**
   * Providers are stored unresolved; this class never calls get on any of them itself.
   */
  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<NavTriggerRepository> navTriggerRepositoryProvider;

  private final Provider<ParkingRepository> parkingRepositoryProvider;

  private final Provider<PlacesRepository> placesRepositoryProvider;

  private final Provider<PlaceSearchOrchestrator> placeSearchOrchestratorProvider;

  private final Provider<RoutingRepository> routingRepositoryProvider;

  private final Provider<WaitTimesDataSource> waitTimesDataSourceProvider;

  /**
   * Parameter order is the order get hands the handles on; all nine types differ, so a reordering
   * of the helper's parameters shows up as a type mismatch rather than a silent swap of two
   * dependencies.
   */
  public LocationDetailVMHelper_Factory(
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<NavTriggerRepository> navTriggerRepositoryProvider,
      Provider<ParkingRepository> parkingRepositoryProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<PlaceSearchOrchestrator> placeSearchOrchestratorProvider,
      Provider<RoutingRepository> routingRepositoryProvider,
      Provider<WaitTimesDataSource> waitTimesDataSourceProvider) {
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.navTriggerRepositoryProvider = navTriggerRepositoryProvider;
    this.parkingRepositoryProvider = parkingRepositoryProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.placeSearchOrchestratorProvider = placeSearchOrchestratorProvider;
    this.routingRepositoryProvider = routingRepositoryProvider;
    this.waitTimesDataSourceProvider = waitTimesDataSourceProvider;
  }

  /**
   * Returns a new helper on every call; the factory caches nothing itself, so whether two helpers
   * share a repository instance depends on how the incoming providers are scoped.
   */
  @Override
  public LocationDetailVMHelper get() {
    // All nine dependencies are wrapped with DoubleCheck around their providers, so each lazy
    // dependency resolves once, on first use.
    return new LocationDetailVMHelper(DoubleCheck.lazy(deepLinkRepositoryProvider), DoubleCheck.lazy(favoritesRepositoryProvider), DoubleCheck.lazy(locationRepositoryProvider), DoubleCheck.lazy(navTriggerRepositoryProvider), DoubleCheck.lazy(parkingRepositoryProvider), DoubleCheck.lazy(placesRepositoryProvider), DoubleCheck.lazy(placeSearchOrchestratorProvider), DoubleCheck.lazy(routingRepositoryProvider), DoubleCheck.lazy(waitTimesDataSourceProvider));
  }
}
