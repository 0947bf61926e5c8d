/*
 * Fragment-level injection component that writes one field into each of five fragment or dialog
 * types, taking it from the singleton component's providers. It borrows the view-model factory
 * from its parent activity component. Public inject methods forward to private helpers that do the
 * writes. The two map fragments get the marker manager, the external-navigation dialog gets the
 * action handler, and the indoor navigation and map-window fragments get the brand manager.
 */
package com.prinelio.app;

import com.prinelio.core.ui.indoor.window.IndoorMapWindowFragment;
import com.prinelio.core.ui.indoor.window.IndoorMapWindowFragment_MembersInjector;
import com.prinelio.core.ui.nav.IndoorNavFragment;
import com.prinelio.core.ui.nav.IndoorNavFragment_MembersInjector;
import com.prinelio.core.ui.nav.ParkingArrivalExternalNavDialog;
import com.prinelio.core.ui.nav.ParkingArrivalExternalNavDialog_MembersInjector;
import com.prinelio.core.ui.places.map.network.NetworkMapFragment;
import com.prinelio.core.ui.places.map.network.NetworkMapFragment_MembersInjector;
import com.prinelio.core.ui.providers.search.ProviderMapFragment;
import com.prinelio.core.ui.providers.search.ProviderMapFragment_MembersInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentCImpl extends GozioApplication_HiltComponents.FragmentC {
  public final SingletonComponentImpl singletonCImpl;

  public final ActivityCImpl activityCImpl;

  public FragmentCImpl(SingletonComponentImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
      ActivityCImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Delegates rather than building its own, so fragments share their activity's ViewModel key
    // set; the activity component still makes a new factory object per call.
    return activityCImpl.getHiltInternalFactoryFactory();
  }

  @Override
  public final void injectNetworkMapFragment(NetworkMapFragment networkMapFragment) {
    injectNetworkMapFragment2(networkMapFragment);
  }

  @Override
  public final void injectParkingArrivalExternalNavDialog(
      ParkingArrivalExternalNavDialog parkingArrivalExternalNavDialog) {
    injectParkingArrivalExternalNavDialog2(parkingArrivalExternalNavDialog);
  }

  @Override
  public final void injectProviderMapFragment(ProviderMapFragment providerMapFragment) {
    injectProviderMapFragment2(providerMapFragment);
  }

  @Override
  public final void injectIndoorNavFragment(IndoorNavFragment indoorNavFragment) {
    injectIndoorNavFragment2(indoorNavFragment);
  }

  @Override
  public final void injectIndoorMapWindowFragment(IndoorMapWindowFragment indoorMapWindowFragment) {
    injectIndoorMapWindowFragment2(indoorMapWindowFragment);
  }

  private NetworkMapFragment injectNetworkMapFragment2(NetworkMapFragment instance) {
    // NetworkMapFragment and ProviderMapFragment both take the marker manager from the same
    // singleton provider; whether they share one instance depends on that provider's scoping.
    NetworkMapFragment_MembersInjector.injectMapMarkerManager(instance, singletonCImpl.mapMarkerManagerProvider.get());
    return instance;
  }

  private ParkingArrivalExternalNavDialog injectParkingArrivalExternalNavDialog2(
      ParkingArrivalExternalNavDialog instance) {
    // The action handler is fetched at injection time, not wrapped lazily like the activities'
    // connect host.
    ParkingArrivalExternalNavDialog_MembersInjector.injectActionHandler(instance, singletonCImpl.actionHandlerProvider.get());
    return instance;
  }

  private ProviderMapFragment injectProviderMapFragment2(ProviderMapFragment instance) {
    ProviderMapFragment_MembersInjector.injectMapMarkerManager(instance, singletonCImpl.mapMarkerManagerProvider.get());
    return instance;
  }

  private IndoorNavFragment injectIndoorNavFragment2(IndoorNavFragment instance) {
    // Only the brand manager is injected, and the IndoorMapWindowFragment helper below makes the
    // same single write.
    IndoorNavFragment_MembersInjector.injectBrandManager(instance, singletonCImpl.brandManagerProvider.get());
    return instance;
  }

  private IndoorMapWindowFragment injectIndoorMapWindowFragment2(IndoorMapWindowFragment instance) {
    IndoorMapWindowFragment_MembersInjector.injectBrandManager(instance, singletonCImpl.brandManagerProvider.get());
    return instance;
  }
}
