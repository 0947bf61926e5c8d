/*
 * Activity-level injection component that fills the fields of five activity types and hands out
 * builders for the view-model, fragment and view components below it. Each public inject method
 * forwards to a private helper, which pulls objects from the singleton component's providers and
 * writes them through the members-injector setters. Every child builder receives the same
 * singleton and retained parents, so children resolve shared objects from one place. The
 * view-model key map and the factory are rebuilt on each call rather than cached.
 */
package com.prinelio.app;

import com.prinelio.core.ui.base.BaseActivity_MembersInjector;
import com.prinelio.core.ui.ehr.AldeVikActivity;
import com.prinelio.core.ui.main.MainActivity;
import com.prinelio.core.ui.parking.level.LevelParkingActivity;
import com.prinelio.core.ui.parking.level.LevelParkingActivity_MembersInjector;
import com.prinelio.core.ui.parking.level.LevelParkingPresenter;
import com.prinelio.core.ui.startup.DeepLinkActivity;
import com.prinelio.core.ui.startup.StartupActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Map;

/**
 * Holds no per-activity state beyond its two parent references.
 */
public final class ActivityCImpl extends GozioApplication_HiltComponents.ActivityC {
  /**
   * Source of every provider used below; the same object is passed on to each child builder.
   */
  public final SingletonComponentImpl singletonCImpl;

  /**
   * Read only to pass it on to the view-model, fragment and view builders.
   */
  public final ActivityRetainedCImpl activityRetainedCImpl;

  /**
   * Self reference, so the fragment and view builders get this exact component as their activity
   * parent.
   */
  public final ActivityCImpl activityCImpl = this;

  public ActivityCImpl(SingletonComponentImpl singletonCImpl,
      ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Builds a new factory on each call from a fresh key map and a new view-model builder;
    // fragments call this method too, so both levels see the same key set.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(singletonCImpl, activityRetainedCImpl));
  }

  /**
   * Each public inject method forwards to a private helper of the same name ending in 2, and only
   * the helpers hold the field writes.
   */
  @Override
  public final void injectStartupActivity(StartupActivity startupActivity) {
    injectStartupActivity2(startupActivity);
  }

  @Override
  public final void injectAldeVikActivity(AldeVikActivity aldeVikActivity) {
    injectAldeVikActivity2(aldeVikActivity);
  }

  @Override
  public final void injectLevelParkingActivity(LevelParkingActivity levelParkingActivity) {
    injectLevelParkingActivity2(levelParkingActivity);
  }

  @Override
  public final void injectMainActivity(MainActivity mainActivity) {
    injectMainActivity2(mainActivity);
  }

  @Override
  public final void injectDeepLinkActivity(DeepLinkActivity deepLinkActivity) {
    injectDeepLinkActivity2(deepLinkActivity);
  }

  @Override
  public final ViewModelComponentBuilderImpl getViewModelComponentBuilder() {
    // A new builder on every call; nothing is cached, and each builder wraps the same two parents.
    return new ViewModelComponentBuilderImpl(singletonCImpl, activityRetainedCImpl);
  }

  @Override
  public final FragmentComponentBuilderImpl fragmentComponentBuilder() {
    // Passes this component as the fragment's activity parent, which is how fragments reach
    // getHiltInternalFactoryFactory.
    return new FragmentComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }

  @Override
  public final ViewComponentBuilderImpl viewComponentBuilder() {
    return new ViewComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }

  /**
   * The brand manager and the action handler are taken from their providers now, during injection.
   * DoubleCheck.lazy wraps the connect-host provider, so that object is fetched only on the
   * activity's first get() and then reused by that Lazy.
   */
  private StartupActivity injectStartupActivity2(StartupActivity instance) {
    BaseActivity_MembersInjector.injectBrandManager(instance, singletonCImpl.brandManagerProvider.get());
    BaseActivity_MembersInjector.injectActionHandler(instance, singletonCImpl.actionHandlerProvider.get());
    BaseActivity_MembersInjector.injectGzConnectHost(instance, DoubleCheck.lazy(singletonCImpl.gzConnectHostProvider));
    return instance;
  }

  /**
   * Same three base-activity writes as the startup helper, and the main and deep-link helpers
   * repeat them. A new BaseActivity field must be added to all five helpers.
   */
  private AldeVikActivity injectAldeVikActivity2(AldeVikActivity instance) {
    BaseActivity_MembersInjector.injectBrandManager(instance, singletonCImpl.brandManagerProvider.get());
    BaseActivity_MembersInjector.injectActionHandler(instance, singletonCImpl.actionHandlerProvider.get());
    BaseActivity_MembersInjector.injectGzConnectHost(instance, DoubleCheck.lazy(singletonCImpl.gzConnectHostProvider));
    return instance;
  }

  private LevelParkingActivity injectLevelParkingActivity2(
      LevelParkingActivity instance) {
    BaseActivity_MembersInjector.injectBrandManager(instance, singletonCImpl.brandManagerProvider.get());
    BaseActivity_MembersInjector.injectActionHandler(instance, singletonCImpl.actionHandlerProvider.get());
    BaseActivity_MembersInjector.injectGzConnectHost(instance, DoubleCheck.lazy(singletonCImpl.gzConnectHostProvider));
    // Besides the base fields, builds a fresh LevelParkingPresenter for each injection, so
    // presenters are not shared between activity instances. It takes five singleton-provided
    // repositories in constructor order: location, routing, parking, places, welcome.
    LevelParkingActivity_MembersInjector.injectLevelParkingPresenter(instance, new LevelParkingPresenter(singletonCImpl.locationRepositoryProvider.get(), singletonCImpl.routingRepositoryProvider.get(), singletonCImpl.parkingRepositoryProvider.get(), singletonCImpl.placesRepositoryProvider.get(), singletonCImpl.welcomeRepositoryProvider.get()));
    return instance;
  }

  private MainActivity injectMainActivity2(MainActivity instance) {
    BaseActivity_MembersInjector.injectBrandManager(instance, singletonCImpl.brandManagerProvider.get());
    BaseActivity_MembersInjector.injectActionHandler(instance, singletonCImpl.actionHandlerProvider.get());
    BaseActivity_MembersInjector.injectGzConnectHost(instance, DoubleCheck.lazy(singletonCImpl.gzConnectHostProvider));
    return instance;
  }

  private DeepLinkActivity injectDeepLinkActivity2(DeepLinkActivity instance) {
    BaseActivity_MembersInjector.injectBrandManager(instance, singletonCImpl.brandManagerProvider.get());
    BaseActivity_MembersInjector.injectActionHandler(instance, singletonCImpl.actionHandlerProvider.get());
    BaseActivity_MembersInjector.injectGzConnectHost(instance, DoubleCheck.lazy(singletonCImpl.gzConnectHostProvider));
    return instance;
  }

  @Override
  public final Map<Class<?>, Boolean> getViewModelKeys() {
    // Builds a new map on each call with 51 entries, matching the builder's size hint, each keyed
    // by a fully qualified ViewModel class name and mapped to TRUE. LazyClassKeyMap.of lets
    // callers query the map with Class objects while it holds only names, so building it does not
    // load the listed classes. A ViewModel class absent from this list is absent from the key set
    // given to the factory.
    return LazyClassKeyMap.of(MapBuilder.<String, Boolean>newMapBuilder(51).put("com.prinelio.core.ui.about.AboutViewModel", Boolean.TRUE).put("com.prinelio.core.ui.appointment.AppointmentViewModel", Boolean.TRUE).put("com.prinelio.core.ui.base.BaseActivityViewModel", Boolean.TRUE).put("com.prinelio.core.ui.care.booking.PriviBexViewModel", Boolean.TRUE).put("com.prinelio.core.ui.care.map.MelreTraViewModel", Boolean.TRUE).put("com.prinelio.core.ui.debug.data.ChangeDataViewModel", Boolean.TRUE).put("com.prinelio.core.ui.about.ClientSettingsViewModel", Boolean.TRUE).put("com.prinelio.core.ui.welcome.ContinueNavViewModel", Boolean.TRUE).put("com.prinelio.core.ui.dashboard.DashboardViewModel", Boolean.TRUE).put("com.prinelio.core.ui.debug.DebugSettingsViewModel", Boolean.TRUE).put("com.prinelio.core.ui.ehr.AldeVikViewModel", Boolean.TRUE).put("com.prinelio.core.ui.search.filter.gender.GenderFilterViewModel", Boolean.TRUE).put("com.prinelio.core.ui.debug.inappupdate.InAppUpdateSettingsViewModel", Boolean.TRUE).put("com.prinelio.core.ui.places.map.indoor.IndoorMapViewModel", Boolean.TRUE).put("com.prinelio.core.ui.indoor.window.IndoorMapWindowViewModel", Boolean.TRUE).put("com.prinelio.core.ui.nav.IndoorNavViewModel", Boolean.TRUE).put("com.prinelio.core.ui.search.filter.insurance.InsuranceFilterViewModel", Boolean.TRUE).put("com.prinelio.core.ui.search.filter.language.LanguageFilterViewModel", Boolean.TRUE).put("com.prinelio.core.ui.search.filter.location.LocationFilterViewModel", Boolean.TRUE).put("com.prinelio.core.ui.debug.logs.LogViewerViewModel", Boolean.TRUE).put("com.prinelio.core.ui.main.MainViewModel", Boolean.TRUE).put("com.prinelio.core.ui.media.MediaViewModel", Boolean.TRUE).put("com.prinelio.core.ui.debug.location.MockLocationViewModel", Boolean.TRUE).put("com.prinelio.core.ui.more.MoreMenuViewModel", Boolean.TRUE).put("com.prinelio.core.ui.navbar.NavBarViewModel", Boolean.TRUE).put("com.prinelio.core.ui.places.map.network.NetworkMapViewModel", Boolean.TRUE).put("com.prinelio.core.ui.debug.notification.NotificationTestViewModel", Boolean.TRUE).put("com.prinelio.core.ui.nav.ParkingArrivalExternalNavViewModel", Boolean.TRUE).put("com.prinelio.core.ui.nav.ParkingArrivalViewModel", Boolean.TRUE).put("com.prinelio.core.ui.debug.pcap.PcapListViewModel", Boolean.TRUE).put("com.prinelio.core.ui.indoor.pcap.ZalviNorViewModel", Boolean.TRUE).put("com.prinelio.core.ui.debug.pcap.PcapSiteListViewModel", Boolean.TRUE).put("com.prinelio.core.ui.debug.pcap.PcapUploadViewModel", Boolean.TRUE).put("com.prinelio.core.ui.permission.PermissionDisclosureViewModel", Boolean.TRUE).put("com.prinelio.core.ui.places.search.PlaceSearchViewModel", Boolean.TRUE).put("com.prinelio.core.ui.providers.detail.ProviderDetailViewModel", Boolean.TRUE).put("com.prinelio.core.ui.providers.filter.ProviderFiltersViewModel", Boolean.TRUE).put("com.prinelio.core.ui.providers.landing.ProviderSearchLandingViewModel", Boolean.TRUE).put("com.prinelio.core.ui.providers.search.ProviderSearchViewModel", Boolean.TRUE).put("com.prinelio.core.ui.care.reason.ReasonForVisitViewModel", Boolean.TRUE).put("com.prinelio.core.ui.saved.places.SavedPlacesViewModel", Boolean.TRUE).put("com.prinelio.core.ui.saved.providers.SavedProvidersViewModel", Boolean.TRUE).put("com.prinelio.core.ui.debug.search.SearchDebugViewModel", Boolean.TRUE).put("com.prinelio.core.ui.search.filter.site.SiteFilterViewModel", Boolean.TRUE).put("com.prinelio.core.ui.search.filter.specialty.SpecialtyFilterViewModel", Boolean.TRUE).put("com.prinelio.core.ui.parking.spot.SpotParkingViewModel", Boolean.TRUE).put("com.prinelio.core.ui.nav.StartNavViewModel", Boolean.TRUE).put("com.prinelio.core.ui.startup.StartupViewModel", Boolean.TRUE).put("com.prinelio.core.ui.indoor.TooltipDialogViewModel", Boolean.TRUE).put("com.prinelio.core.ui.webview.WebViewViewModel", Boolean.TRUE).put("com.prinelio.core.ui.welcome.WelcomeViewModel", Boolean.TRUE).build());
  }
}
