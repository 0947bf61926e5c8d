/*
 * Supplies injection for views, here only ParkingLevelSelector. Each injection reads the
 * singleton's places and routing repository providers and builds a new ParkingLevelPresenter, so
 * selectors never share a presenter, though they share whatever repository instances those
 * providers return.
 */
package com.prinelio.app;

import com.prinelio.core.data.repository.PlacesRepository;
import com.prinelio.core.data.repository.RoutingRepository;
import com.prinelio.core.ui.parking.level.selector.ParkingLevelPresenter;
import com.prinelio.core.ui.parking.level.selector.ParkingLevelSelector;
import com.prinelio.core.ui.parking.level.selector.ParkingLevelSelector_MembersInjector;

public final class ViewComponentImpl extends GozioApplication_HiltComponents.ViewC {
  public final SingletonComponentImpl singletonComponent;

  public ViewComponentImpl(SingletonComponentImpl singletonComponentParam) {
    this.singletonComponent = singletonComponentParam;
  }

  @Override
  public final void injectParkingLevelSelector(ParkingLevelSelector parkingLevelSelector) {
    SingletonComponentImpl component = this.singletonComponent;
    // routingRepositoryProvider is a DoubleCheck, so every presenter receives the same routing
    // repository.
    ParkingLevelSelector_MembersInjector.injectPresenter(parkingLevelSelector,
        new ParkingLevelPresenter((PlacesRepository) component.placesRepositoryProvider.get(), (RoutingRepository) component.routingRepositoryProvider.get()));
  }
}
