/*
 * Scopes view-model creation to one SavedStateHandle. The constructor makes one SwitchingProvider
 * for each id from 0 to 51, and each is given both the singleton component and this component.
 * getHiltViewModelMap exposes 51 of them keyed by view-model class name; the remaining one, id 5,
 * is the PermissionUtil provider. createLocationDetailVMHelper builds a helper whose nine
 * dependencies are all lazy handles over the singleton's providers.
 */
package com.prinelio.app;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.di.factory.SwitchingProvider;

import com.prinelio.core.ui.places.detail.LocationDetailVMHelper;
import com.prinelio.core.util.PermissionUtil;

import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ViewModelComponentImpl extends GozioApplication_HiltComponents.ViewModelC {
  /**
   * Source of the singleton-wide providers used by createLocationDetailVMHelper and passed to
   * every SwitchingProvider.
   */
  public final SingletonComponentImpl singletonComponent;

  /**
   * Fixed for this component's life. It is null when the builder never received a handle.
   */
  public final SavedStateHandle savedStateHandle;

  /**
   * Each SwitchingProvider field of this kind backs one entry of getHiltViewModelMap. This class
   * adds no caching around them, so whether get() makes a fresh view model is up to
   * SwitchingProvider.
   */
  public final SwitchingProvider aboutViewModelProvider;

  public final SwitchingProvider appointmentViewModelProvider;

  public final SwitchingProvider baseActivityViewModelProvider;

  public final SwitchingProvider priviBexViewModelProvider;

  /**
   * The only provider field here that is not in the view-model map. It is declared as
   * Provider<PermissionUtil> but built as a SwitchingProvider with id 5.
   */
  public final Provider<PermissionUtil> permissionUtilProvider;

  public final SwitchingProvider melreTraViewModelProvider;

  public final SwitchingProvider changeDataViewModelProvider;

  public final SwitchingProvider clientSettingsViewModelProvider;

  public final SwitchingProvider continueNavViewModelProvider;

  public final SwitchingProvider dashboardViewModelProvider;

  public final SwitchingProvider debugSettingsViewModelProvider;

  public final SwitchingProvider aldeVikViewModelProvider;

  public final SwitchingProvider genderFilterViewModelProvider;

  public final SwitchingProvider inAppUpdateSettingsViewModelProvider;

  public final SwitchingProvider indoorMapViewModelProvider;

  public final SwitchingProvider indoorMapWindowViewModelProvider;

  public final SwitchingProvider indoorNavViewModelProvider;

  public final SwitchingProvider insuranceFilterViewModelProvider;

  public final SwitchingProvider languageFilterViewModelProvider;

  public final SwitchingProvider locationFilterViewModelProvider;

  public final SwitchingProvider logViewerViewModelProvider;

  public final SwitchingProvider mainViewModelProvider;

  public final SwitchingProvider mediaViewModelProvider;

  public final SwitchingProvider mockLocationViewModelProvider;

  public final SwitchingProvider moreMenuViewModelProvider;

  public final SwitchingProvider navBarViewModelProvider;

  public final SwitchingProvider networkMapViewModelProvider;

  public final SwitchingProvider notificationTestViewModelProvider;

  public final SwitchingProvider parkingArrivalExternalNavViewModelProvider;

  public final SwitchingProvider parkingArrivalViewModelProvider;

  public final SwitchingProvider pcapListViewModelProvider;

  public final SwitchingProvider zalviNorViewModelProvider;

  public final SwitchingProvider pcapSiteListViewModelProvider;

  public final SwitchingProvider pcapUploadViewModelProvider;

  public final SwitchingProvider permissionDisclosureViewModelProvider;

  public final SwitchingProvider placeSearchViewModelProvider;

  public final SwitchingProvider providerDetailViewModelProvider;

  public final SwitchingProvider providerFiltersViewModelProvider;

  public final SwitchingProvider providerSearchLandingViewModelProvider;

  public final SwitchingProvider providerSearchViewModelProvider;

  public final SwitchingProvider reasonForVisitViewModelProvider;

  public final SwitchingProvider savedPlacesViewModelProvider;

  public final SwitchingProvider savedProvidersViewModelProvider;

  public final SwitchingProvider searchDebugViewModelProvider;

  public final SwitchingProvider siteFilterViewModelProvider;

  public final SwitchingProvider specialtyFilterViewModelProvider;

  public final SwitchingProvider spotParkingViewModelProvider;

  public final SwitchingProvider startNavViewModelProvider;

  public final SwitchingProvider startupViewModelProvider;

  public final SwitchingProvider tooltipDialogViewModelProvider;

  public final SwitchingProvider webViewViewModelProvider;

  public final SwitchingProvider welcomeViewModelProvider;

  /**
   * The third argument to each SwitchingProvider is its id; ids 0 to 51 each appear once, and no
   * provider is called during construction.
   */
  public ViewModelComponentImpl(SingletonComponentImpl singletonComponentParam,
      ActivityRetainedCImpl activityRetainedCImplParam, SavedStateHandle savedStateHandleParam) {
    this.singletonComponent = singletonComponentParam;
    this.savedStateHandle = savedStateHandleParam;
    aboutViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 0);
    appointmentViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 1);
    baseActivityViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 2);
    priviBexViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 3);
    // Id 5 is created before id 4, the only break in numeric order in this constructor.
    permissionUtilProvider = new SwitchingProvider(singletonComponentParam, this, 5);
    melreTraViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 4);
    changeDataViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 6);
    clientSettingsViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 7);
    continueNavViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 8);
    dashboardViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 9);
    debugSettingsViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 10);
    aldeVikViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 11);
    genderFilterViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 12);
    inAppUpdateSettingsViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 13);
    indoorMapViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 14);
    indoorMapWindowViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 15);
    indoorNavViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 16);
    insuranceFilterViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 17);
    languageFilterViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 18);
    locationFilterViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 19);
    logViewerViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 20);
    mainViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 21);
    mediaViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 22);
    mockLocationViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 23);
    moreMenuViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 24);
    navBarViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 25);
    networkMapViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 26);
    notificationTestViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 27);
    parkingArrivalExternalNavViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 28);
    parkingArrivalViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 29);
    pcapListViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 30);
    zalviNorViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 31);
    pcapSiteListViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 32);
    pcapUploadViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 33);
    permissionDisclosureViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 34);
    placeSearchViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 35);
    providerDetailViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 36);
    providerFiltersViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 37);
    providerSearchLandingViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 38);
    providerSearchViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 39);
    reasonForVisitViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 40);
    savedPlacesViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 41);
    savedProvidersViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 42);
    searchDebugViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 43);
    siteFilterViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 44);
    specialtyFilterViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 45);
    spotParkingViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 46);
    startNavViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 47);
    startupViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 48);
    tooltipDialogViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 49);
    webViewViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 50);
    welcomeViewModelProvider = new SwitchingProvider(singletonComponentParam, this, 51);
  }

  /**
   * Static, so it takes the component as an argument and builds a new helper on each call.
   * Providers that are already a DoubleCheck, such as parking and routing, are passed through as
   * is and share their single instance. Any other provider gets a new Lazy that caches its first
   * value for this helper only, and nothing is built until the helper calls get().
   */
  public static LocationDetailVMHelper createLocationDetailVMHelper(ViewModelComponentImpl viewModelComponent) {
    SingletonComponentImpl component = viewModelComponent.singletonComponent;
    return new LocationDetailVMHelper(DoubleCheck.lazy(component.deepLinkRepositoryProvider), DoubleCheck.lazy(component.favoritesRepositoryProvider), DoubleCheck.lazy(component.locationRepositoryProvider),
        DoubleCheck.lazy(component.navTriggerRepositoryProvider), DoubleCheck.lazy(component.parkingRepositoryProvider), DoubleCheck.lazy(component.placesRepositoryProvider), DoubleCheck.lazy(component.placeSearchOrchestratorProvider), DoubleCheck.lazy(component.routingRepositoryProvider),
        DoubleCheck.lazy(component.bindWaitTimesDataSourceProvider));
  }

  @Override
  public final Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
    // Sized for the 51 entries below, which cover ids 0 to 51 except 5; LinkedHashMap keeps them
    // in insertion order.
    Map contributions = new LinkedHashMap<>(51);
    contributions.put("com.prinelio.core.ui.about.AboutViewModel", aboutViewModelProvider);
    contributions.put("com.prinelio.core.ui.appointment.AppointmentViewModel", appointmentViewModelProvider);
    contributions.put("com.prinelio.core.ui.base.BaseActivityViewModel", baseActivityViewModelProvider);
    contributions.put("com.prinelio.core.ui.care.booking.PriviBexViewModel", priviBexViewModelProvider);
    contributions.put("com.prinelio.core.ui.care.map.MelreTraViewModel", melreTraViewModelProvider);
    contributions.put("com.prinelio.core.ui.debug.data.ChangeDataViewModel", changeDataViewModelProvider);
    contributions.put("com.prinelio.core.ui.about.ClientSettingsViewModel", clientSettingsViewModelProvider);
    contributions.put("com.prinelio.core.ui.welcome.ContinueNavViewModel", continueNavViewModelProvider);
    contributions.put("com.prinelio.core.ui.dashboard.DashboardViewModel", dashboardViewModelProvider);
    contributions.put("com.prinelio.core.ui.debug.DebugSettingsViewModel", debugSettingsViewModelProvider);
    contributions.put("com.prinelio.core.ui.ehr.AldeVikViewModel", aldeVikViewModelProvider);
    contributions.put("com.prinelio.core.ui.search.filter.gender.GenderFilterViewModel", genderFilterViewModelProvider);
    contributions.put("com.prinelio.core.ui.debug.inappupdate.InAppUpdateSettingsViewModel", inAppUpdateSettingsViewModelProvider);
    contributions.put("com.prinelio.core.ui.places.map.indoor.IndoorMapViewModel", indoorMapViewModelProvider);
    contributions.put("com.prinelio.core.ui.indoor.window.IndoorMapWindowViewModel", indoorMapWindowViewModelProvider);
    contributions.put("com.prinelio.core.ui.nav.IndoorNavViewModel", indoorNavViewModelProvider);
    contributions.put("com.prinelio.core.ui.search.filter.insurance.InsuranceFilterViewModel", insuranceFilterViewModelProvider);
    contributions.put("com.prinelio.core.ui.search.filter.language.LanguageFilterViewModel", languageFilterViewModelProvider);
    contributions.put("com.prinelio.core.ui.search.filter.location.LocationFilterViewModel", locationFilterViewModelProvider);
    contributions.put("com.prinelio.core.ui.debug.logs.LogViewerViewModel", logViewerViewModelProvider);
    contributions.put("com.prinelio.core.ui.main.MainViewModel", mainViewModelProvider);
    contributions.put("com.prinelio.core.ui.media.MediaViewModel", mediaViewModelProvider);
    contributions.put("com.prinelio.core.ui.debug.location.MockLocationViewModel", mockLocationViewModelProvider);
    contributions.put("com.prinelio.core.ui.more.MoreMenuViewModel", moreMenuViewModelProvider);
    contributions.put("com.prinelio.core.ui.navbar.NavBarViewModel", navBarViewModelProvider);
    contributions.put("com.prinelio.core.ui.places.map.network.NetworkMapViewModel", networkMapViewModelProvider);
    contributions.put("com.prinelio.core.ui.debug.notification.NotificationTestViewModel", notificationTestViewModelProvider);
    contributions.put("com.prinelio.core.ui.nav.ParkingArrivalExternalNavViewModel", parkingArrivalExternalNavViewModelProvider);
    contributions.put("com.prinelio.core.ui.nav.ParkingArrivalViewModel", parkingArrivalViewModelProvider);
    contributions.put("com.prinelio.core.ui.debug.pcap.PcapListViewModel", pcapListViewModelProvider);
    contributions.put("com.prinelio.core.ui.indoor.pcap.ZalviNorViewModel", zalviNorViewModelProvider);
    contributions.put("com.prinelio.core.ui.debug.pcap.PcapSiteListViewModel", pcapSiteListViewModelProvider);
    contributions.put("com.prinelio.core.ui.debug.pcap.PcapUploadViewModel", pcapUploadViewModelProvider);
    contributions.put("com.prinelio.core.ui.permission.PermissionDisclosureViewModel", permissionDisclosureViewModelProvider);
    contributions.put("com.prinelio.core.ui.places.search.PlaceSearchViewModel", placeSearchViewModelProvider);
    contributions.put("com.prinelio.core.ui.providers.detail.ProviderDetailViewModel", providerDetailViewModelProvider);
    contributions.put("com.prinelio.core.ui.providers.filter.ProviderFiltersViewModel", providerFiltersViewModelProvider);
    contributions.put("com.prinelio.core.ui.providers.landing.ProviderSearchLandingViewModel", providerSearchLandingViewModelProvider);
    contributions.put("com.prinelio.core.ui.providers.search.ProviderSearchViewModel", providerSearchViewModelProvider);
    contributions.put("com.prinelio.core.ui.care.reason.ReasonForVisitViewModel", reasonForVisitViewModelProvider);
    contributions.put("com.prinelio.core.ui.saved.places.SavedPlacesViewModel", savedPlacesViewModelProvider);
    contributions.put("com.prinelio.core.ui.saved.providers.SavedProvidersViewModel", savedProvidersViewModelProvider);
    contributions.put("com.prinelio.core.ui.debug.search.SearchDebugViewModel", searchDebugViewModelProvider);
    contributions.put("com.prinelio.core.ui.search.filter.site.SiteFilterViewModel", siteFilterViewModelProvider);
    contributions.put("com.prinelio.core.ui.search.filter.specialty.SpecialtyFilterViewModel", specialtyFilterViewModelProvider);
    contributions.put("com.prinelio.core.ui.parking.spot.SpotParkingViewModel", spotParkingViewModelProvider);
    contributions.put("com.prinelio.core.ui.nav.StartNavViewModel", startNavViewModelProvider);
    contributions.put("com.prinelio.core.ui.startup.StartupViewModel", startupViewModelProvider);
    contributions.put("com.prinelio.core.ui.indoor.TooltipDialogViewModel", tooltipDialogViewModelProvider);
    contributions.put("com.prinelio.core.ui.webview.WebViewViewModel", webViewViewModelProvider);
    contributions.put("com.prinelio.core.ui.welcome.WelcomeViewModel", welcomeViewModelProvider);
    // Read-only view, so holders of the map cannot add or remove view models.
    Map map = contributions.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(contributions);
    // LazyClassKeyMap lets callers look up by Class while matching on the class name, so no
    // view-model class is loaded just to build the map. For example, a lookup with the
    // MainViewModel class matches the key com.prinelio.core.ui.main.MainViewModel and returns
    // mainViewModelProvider.
    return LazyClassKeyMap.of(map);
  }

  @Override
  public final Map getHiltViewModelAssistedMap() {
    // Empty, so this component registers no view model for assisted creation.
    return Collections.emptyMap();
  }
}
