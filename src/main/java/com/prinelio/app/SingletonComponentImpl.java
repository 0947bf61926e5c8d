/*
 * Holds the application-wide dependency graph. The constructor fills every provider field, most of
 * them built from this component and an integer id, and wraps some in SingleCheck or DoubleCheck
 * to choose how instances are cached. Accessor methods hand out single objects, and the two inject
 * methods push dependencies into the application and into the geofence receiver. The two builder
 * methods start child components, which reach these same fields through the shared self-reference.
 * One binding is installed through a DelegateFactory so its field exists before its real provider
 * does.
 */
package com.prinelio.app;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.datastore.core.DataStore;
import androidx.hilt.work.HiltWorkerFactory;

import app.di.factory.BindingProvider;

import util.ProviderUtils;

import com.prinelio.auth0.Auth0Module;
import com.prinelio.core.app.ConnectApp_MembersInjector;
import com.prinelio.core.app.di.DispatcherProvider;
import com.prinelio.core.data.networking.RestClient;
import com.prinelio.core.data.networking.URLProvider;
import com.prinelio.core.data.networking.gz.AccessTokenFetcher;
import com.prinelio.core.data.networking.gz.GZApiService;
import com.prinelio.core.data.orchestrator.JsonLogicOrchestrator;
import com.prinelio.core.data.orchestrator.PlaceSearchOrchestrator;
import com.prinelio.core.data.polling.BannerDataSource;
import com.prinelio.core.data.polling.PcapListDataSource;
import com.prinelio.core.data.polling.WaitTimesDataSource;
import com.prinelio.core.data.receiver.GeofenceReceiver;
import com.prinelio.core.data.receiver.GeofenceReceiver_MembersInjector;
import com.prinelio.core.data.repository.AppControlsRepository;
import com.prinelio.core.data.repository.AppStateRepository;
import com.prinelio.core.data.repository.AppVersionRepository;
import com.prinelio.core.data.repository.CareRepository;
import com.prinelio.core.data.repository.ColorRepository;
import com.prinelio.core.data.repository.ConfigRepository;
import com.prinelio.core.data.repository.CredentialRepository;
import com.prinelio.core.data.repository.CuratedPlacesRepository;
import com.prinelio.core.data.repository.DashboardRepository;
import com.prinelio.core.data.repository.DataLoadRepository;
import com.prinelio.core.data.repository.DebugRepository;
import com.prinelio.core.data.repository.DeepLinkRepository;
import com.prinelio.core.data.repository.EnvironmentDataStash;
import com.prinelio.core.data.repository.EnvironmentRepository;
import com.prinelio.core.data.repository.ExploreRepository;
import com.prinelio.core.data.repository.FavoritesRepository;
import com.prinelio.core.data.repository.FeatureCalloutRepository;
import com.prinelio.core.data.repository.GeofenceRepository;
import com.prinelio.core.data.repository.LabelRepository;
import com.prinelio.core.data.repository.LocationRepository;
import com.prinelio.core.data.repository.ManifestRepository;
import com.prinelio.core.data.repository.MenuRepository;
import com.prinelio.core.data.repository.NavBarRepository;
import com.prinelio.core.data.repository.NavTriggerRepository;
import com.prinelio.core.data.repository.OnboardingRepository;
import com.prinelio.core.data.repository.OptionRepository;
import com.prinelio.core.data.repository.ParkingRepository;
import com.prinelio.core.data.repository.PcapsRepository;
import com.prinelio.core.data.repository.PhysiciansRepository;
import com.prinelio.core.data.repository.PlacesRepository;
import com.prinelio.core.data.repository.PushRepository;
import com.prinelio.core.data.repository.RemindersRepository;
import com.prinelio.core.data.repository.RoutingRepository;
import com.prinelio.core.data.repository.SearchRepository;
import com.prinelio.core.data.repository.SharedPreferencesStash;
import com.prinelio.core.data.repository.TypeAheadRepository;
import com.prinelio.core.data.repository.UserProfileRepository;
import com.prinelio.core.data.repository.WelcomeRepository;
import com.prinelio.core.data.room.AppDatabase;
import com.prinelio.core.data.room.dao.ConfigDao;
import com.prinelio.core.model.store.AppControlsData;
import com.prinelio.core.model.store.AppVersionData;
import com.prinelio.core.model.store.DashboardData;
import com.prinelio.core.model.store.DataLoadData;
import com.prinelio.core.model.store.DebugData;
import com.prinelio.core.model.store.DeepLinkData;
import com.prinelio.core.model.store.FavoritesData;
import com.prinelio.core.model.store.FeatureCalloutData;
import com.prinelio.core.model.store.LocationData;
import com.prinelio.core.model.store.NotificationData;
import com.prinelio.core.model.store.OnboardingData;
import com.prinelio.core.model.store.ParkingData;
import com.prinelio.core.model.store.PcapData;
import com.prinelio.core.model.store.PushRegistrationData;
import com.prinelio.core.model.store.RemindersData;
import com.prinelio.core.model.store.RouteDetailData;
import com.prinelio.core.model.store.SearchData;
import com.prinelio.core.model.store.UserProfileData;
import com.prinelio.core.platform.ConnectFirebaseMessagingManager;
import com.prinelio.core.platform.GZConnectApi;
import com.prinelio.core.platform.GZConnectData;
import com.prinelio.core.platform.GZConnectHost;
import com.prinelio.core.ui.places.map.network.MapMarkerManager;
import com.prinelio.core.util.LocationHardwareUtil;
import com.prinelio.core.util.color.BrandManager;
import com.prinelio.core.util.navigation.ActionHandler;
import com.prinelio.map.GZMRoutingService;
import com.prinelio.search.GZMSearchNative;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SingletonComponentImpl extends GozioApplication_HiltComponents.SingletonC {
  /**
   * Self-reference handed to every child component builder; children read the provider fields
   * below through it.
   */
  public final SingletonComponentImpl singletonComponent = this;

  /**
   * The one constructor input, stored before any provider field is assigned.
   */
  public final ApplicationContextModule contextModule;

  public final Provider<Context> provideContextProvider;

  public final Provider<CoroutineScope> provideAppScopeProvider;

  public final Provider<AppDatabase> appDatabaseProvider;

  public final Provider<DataStore<DataLoadData>> bindDataLoadDataStoreProvider;

  public final Provider<SharedPreferences> bindSharedPreferencesProvider;

  public final Provider<SharedPreferencesStash> bindSharedPreferencesStashProvider;

  public final Provider<ConfigDao> bindConfigDaoProvider;

  public final Provider<EnvironmentDataStash> bindEnvironmentDataStashProvider;

  public final Provider<DataLoadRepository> bindDataLoadRepositoryProvider;

  public final Provider<ColorRepository> bindColorRepositoryProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<LabelRepository> bindLabelRepositoryProvider;

  public final Provider<NavBarRepository> bindNavBarRepositoryProvider;

  public final Provider<BrandManager> brandManagerProvider;

  public final Provider<RestClient> restClientProvider;

  public final Provider<GZApiService> bindGZApiServiceProvider;

  public final Provider<CuratedPlacesRepository> bindCuratedPlacesRepositoryProvider;

  public final Provider<DataStore<DebugData>> bindDebugDataStoreProvider;

  public final Provider<DispatcherProvider> dispatcherProviderProvider;

  public final Provider<EnvironmentRepository> bindEnvironmentRepositoryProvider;

  public final Provider<URLProvider> bindURLProvider2Provider;

  public final Provider<AccessTokenFetcher> bindAccessTokenFetcherProvider;

  public final Provider<GZMSearchNative> bindGZMSearchNativeProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<WaitTimesDataSource> bindWaitTimesDataSourceProvider;

  public final Provider<CareRepository> careRepositoryProvider;

  public final Provider<DataStore<DeepLinkData>> bindDeepLinkDataStoreProvider;

  public final Provider<AppStateRepository> bindAppStateRepositoryProvider;

  public final Provider<DataStore<DashboardData>> bindDashboardDataStoreProvider;

  public final Provider<DashboardRepository> dashboardRepositoryProvider;

  public final Provider<DebugRepository> debugRepositoryProvider;

  public final Provider<ExploreRepository> bindExploreRepositoryProvider;

  public final Provider<DataStore<FavoritesData>> bindFavoritesDataStoreProvider;

  public final Provider<DataStore<AppControlsData>> bindAppControlsDataStoreProvider;

  public final Provider<AppControlsRepository> appControlsRepositoryProvider;

  public final Provider<DataStore<LocationData>> bindLocationDataStoreProvider;

  public final Provider<PlacesRepository> placesRepositoryProvider;

  public final Provider<LocationRepository> locationRepositoryProvider;

  public final Provider<PhysiciansRepository> physiciansRepositoryProvider;

  public final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public final Provider<GZConnectData> bindGZConnectDataProvider;

  public final Provider<MapMarkerManager> mapMarkerManagerProvider;

  public final Provider<MenuRepository> menuRepositoryProvider;

  public final Provider<OptionRepository> bindOptionRepositoryProvider;

  public final Provider<DataStore<SearchData>> bindSearchDataStoreProvider;

  public final Provider<TypeAheadRepository> typeAheadRepositoryProvider;

  public final Provider<ManifestRepository> manifestRepositoryProvider;

  public final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  public final Provider<DataStore<RouteDetailData>> bindRouteDetailDataStoreProvider;

  public final Provider<GZMRoutingService> bindGZMRoutingServiceProvider;

  public final Provider<RoutingRepository> routingRepositoryProvider;

  public final Provider<GeofenceRepository> bindGeofenceRepositoryProvider;

  public final Provider<DataStore<UserProfileData>> bindUserProfileDataStoreProvider;

  public final Provider<UserProfileRepository> bindUserProfileRepositoryProvider;

  public final Provider<GZConnectHost> gzConnectHostProvider;

  public final Provider<DataStore<ParkingData>> bindParkingDataStoreProvider;

  public final Provider<ParkingRepository> parkingRepositoryProvider;

  public final Provider<WelcomeRepository> welcomeRepositoryProvider;

  public final Provider<DataStore<PcapData>> bindPcapDataStoreProvider;

  public final Provider<PcapListDataSource> bindPcapListDataSourceProvider;

  public final Provider<PcapsRepository> pcapsRepositoryProvider;

  public final Provider<ActionHandler> actionHandlerProvider;

  public final Provider<DataStore<AppVersionData>> bindAppVersionDataStoreProvider;

  public final Provider<AppVersionRepository> appVersionRepositoryProvider;

  public final Provider<DataStore<PushRegistrationData>> bindPushRegistrationDataStoreProvider;

  public final Provider<PushRepository> pushRepositoryProvider;

  /**
   * Raw type, like the three worker providers further down; in this class each is used only as a
   * value in the worker-factory map built by injectGozioApplication.
   */
  public final Provider dataDownloadWorkerProvider;

  public final Provider<JsonLogicOrchestrator> jsonLogicOrchestratorProvider;

  public final Provider<DataStore<NotificationData>> bindNotificationDataStoreProvider;

  public final Provider<ConnectFirebaseMessagingManager> connectFirebaseMessagingManagerProvider;

  public final Provider pcapRegistrationWorkerProvider;

  public final Provider pcapUploadWorkerProvider;

  public final Provider pushRegistrationWorkerProvider;

  public final Provider<CredentialRepository> credentialRepositoryProvider;

  public final Provider<Auth0Module> auth0ModuleProvider;

  public final Provider<GZConnectApi> binding75Provider;

  public final Provider<LocationHardwareUtil> locationHardwareUtilProvider;

  public final Provider<DataStore<RemindersData>> bindRemindersDataStoreProvider;

  public final Provider<RemindersRepository> remindersRepositoryProvider;

  public final Provider<NavTriggerRepository> navTriggerRepositoryProvider;

  public final Provider<PlaceSearchOrchestrator> placeSearchOrchestratorProvider;

  public final Provider<BannerDataSource> bannerDataSourceProvider;

  public final Provider<DataStore<FeatureCalloutData>> bindFeatureCalloutDataStoreProvider;

  public final Provider<FeatureCalloutRepository> featureCalloutRepositoryProvider;

  public final Provider<DataStore<OnboardingData>> bindOnboardingDataStoreProvider;

  public final Provider<OnboardingRepository> onboardingRepositoryProvider;

  /**
   * Assigns each provider field exactly once and calls get() on none of them, so nothing in the
   * graph is built while the component is being constructed.
   */
  public SingletonComponentImpl(ApplicationContextModule contextModuleParam) {
    this.contextModule = contextModuleParam;
    // A bare BindingProvider adds no caching at this level: each get() goes back to the binding.
    provideContextProvider = new BindingProvider(this, 2);
    // Caching for this and every other provider made by ProviderUtils.create is decided inside
    // that helper. The second argument is an integer id, and the ids 0 to 85 each appear exactly
    // once in this constructor, though not in numeric order.
    provideAppScopeProvider = ProviderUtils.create(this, 1);
    appDatabaseProvider = ProviderUtils.create(this, 5);
    bindDataLoadDataStoreProvider = ProviderUtils.create(this, 7);
    // SingleCheck stores the first value without locking. If two threads race on the first get()
    // the binding may be built twice, but once a value is stored every later get() returns it.
    bindSharedPreferencesProvider = SingleCheck.provider(new BindingProvider(this, 9));
    bindSharedPreferencesStashProvider = SingleCheck.provider(new BindingProvider(this, 8));
    bindConfigDaoProvider = new BindingProvider(this, 10);
    bindEnvironmentDataStashProvider = ProviderUtils.create(this, 11);
    bindDataLoadRepositoryProvider = SingleCheck.provider(new BindingProvider(this, 6));
    bindColorRepositoryProvider = ProviderUtils.create(this, 4);
    configRepositoryProvider = ProviderUtils.create(this, 12);
    bindLabelRepositoryProvider = ProviderUtils.create(this, 13);
    bindNavBarRepositoryProvider = ProviderUtils.create(this, 14);
    brandManagerProvider = SingleCheck.provider(new BindingProvider(this, 3));
    restClientProvider = ProviderUtils.create(this, 17);
    bindGZApiServiceProvider = new BindingProvider(this, 16);
    bindCuratedPlacesRepositoryProvider = ProviderUtils.create(this, 18);
    bindDebugDataStoreProvider = ProviderUtils.create(this, 19);
    dispatcherProviderProvider = ProviderUtils.create(this, 21);
    // Starts as an empty DelegateFactory so the field is already non-null while the next two
    // providers are made; a get() on it before setDelegate throws IllegalStateException.
    this.bindEnvironmentRepositoryProvider = new DelegateFactory<>();
    bindURLProvider2Provider = ProviderUtils.create(this, 24);
    bindAccessTokenFetcherProvider = ProviderUtils.create(this, 23);
    // Binding 22 is installed late through the delegate factory.
    // The delegate may be set only once. A second assignment throws, so that a provider already
    // handed out is never retargeted.
    DelegateFactory.setDelegate(this.bindEnvironmentRepositoryProvider, ProviderUtils.create(this, 22));
    bindGZMSearchNativeProvider = ProviderUtils.create(this, 25);
    searchRepositoryProvider = ProviderUtils.create(this, 20);
    bindWaitTimesDataSourceProvider = ProviderUtils.create(this, 26);
    careRepositoryProvider = ProviderUtils.create(this, 15);
    bindDeepLinkDataStoreProvider = ProviderUtils.create(this, 28);
    bindAppStateRepositoryProvider = ProviderUtils.create(this, 30);
    bindDashboardDataStoreProvider = ProviderUtils.create(this, 32);
    dashboardRepositoryProvider = ProviderUtils.create(this, 31);
    // SingleCheck again, so all callers share one debug repository once it has been built.
    debugRepositoryProvider = SingleCheck.provider(new BindingProvider(this, 33));
    bindExploreRepositoryProvider = ProviderUtils.create(this, 34);
    bindFavoritesDataStoreProvider = ProviderUtils.create(this, 36);
    bindAppControlsDataStoreProvider = ProviderUtils.create(this, 39);
    appControlsRepositoryProvider = ProviderUtils.create(this, 38);
    bindLocationDataStoreProvider = ProviderUtils.create(this, 40);
    placesRepositoryProvider = ProviderUtils.create(this, 41);
    locationRepositoryProvider = ProviderUtils.create(this, 37);
    physiciansRepositoryProvider = ProviderUtils.create(this, 42);
    favoritesRepositoryProvider = ProviderUtils.create(this, 35);
    bindGZConnectDataProvider = ProviderUtils.create(this, 43);
    mapMarkerManagerProvider = ProviderUtils.create(this, 44);
    menuRepositoryProvider = ProviderUtils.create(this, 45);
    bindOptionRepositoryProvider = ProviderUtils.create(this, 46);
    bindSearchDataStoreProvider = ProviderUtils.create(this, 48);
    typeAheadRepositoryProvider = ProviderUtils.create(this, 47);
    manifestRepositoryProvider = ProviderUtils.create(this, 29);
    // Because this is a SingleCheck, the lazy handle made in createLocationDetailVMHelper and any
    // direct caller end up with the same deep-link repository after the first build.
    deepLinkRepositoryProvider = SingleCheck.provider(new BindingProvider(this, 27));
    bindRouteDetailDataStoreProvider = ProviderUtils.create(this, 51);
    // DoubleCheck takes a lock on the first get(), so exactly one instance is built and then
    // shared for the life of this component. A binding that re-enters its own provider during
    // construction and yields a different object makes it throw.
    bindGZMRoutingServiceProvider = DoubleCheck.provider(new BindingProvider(this, 52));
    routingRepositoryProvider = DoubleCheck.provider(new BindingProvider(this, 50));
    bindGeofenceRepositoryProvider = DoubleCheck.provider(new BindingProvider(this, 49));
    bindUserProfileDataStoreProvider = DoubleCheck.provider(new BindingProvider(this, 55));
    bindUserProfileRepositoryProvider = SingleCheck.provider(new BindingProvider(this, 54));
    gzConnectHostProvider = DoubleCheck.provider(new BindingProvider(this, 53));
    bindParkingDataStoreProvider = DoubleCheck.provider(new BindingProvider(this, 58));
    parkingRepositoryProvider = DoubleCheck.provider(new BindingProvider(this, 57));
    welcomeRepositoryProvider = DoubleCheck.provider(new BindingProvider(this, 56));
    bindPcapDataStoreProvider = DoubleCheck.provider(new BindingProvider(this, 60));
    bindPcapListDataSourceProvider = DoubleCheck.provider(new BindingProvider(this, 61));
    pcapsRepositoryProvider = DoubleCheck.provider(new BindingProvider(this, 59));
    // Id 0 is created this late because construction order does not follow id order. Being a
    // DoubleCheck, it is shared by getActionHandler and the application's lazy handle.
    actionHandlerProvider = DoubleCheck.provider(new BindingProvider(this, 0));
    bindAppVersionDataStoreProvider = DoubleCheck.provider(new BindingProvider(this, 63));
    appVersionRepositoryProvider = DoubleCheck.provider(new BindingProvider(this, 62));
    bindPushRegistrationDataStoreProvider = DoubleCheck.provider(new BindingProvider(this, 65));
    pushRepositoryProvider = DoubleCheck.provider(new BindingProvider(this, 64));
    // The four worker providers use SingleCheck, so each one hands the worker factory the same
    // object after its first get().
    dataDownloadWorkerProvider = SingleCheck.provider(new BindingProvider(this, 66));
    // Left unwrapped, as is connectFirebaseMessagingManagerProvider two fields below, so repeated
    // get() calls are not cached here.
    jsonLogicOrchestratorProvider = new BindingProvider(this, 69);
    bindNotificationDataStoreProvider = DoubleCheck.provider(new BindingProvider(this, 70));
    connectFirebaseMessagingManagerProvider = new BindingProvider(this, 68);
    pcapRegistrationWorkerProvider = SingleCheck.provider(new BindingProvider(this, 67));
    pcapUploadWorkerProvider = SingleCheck.provider(new BindingProvider(this, 71));
    pushRegistrationWorkerProvider = SingleCheck.provider(new BindingProvider(this, 72));
    credentialRepositoryProvider = DoubleCheck.provider(new BindingProvider(this, 73));
    auth0ModuleProvider = ProviderUtils.create(this, 74);
    binding75Provider = ProviderUtils.create(this, 75);
    locationHardwareUtilProvider = SingleCheck.provider(new BindingProvider(this, 76));
    bindRemindersDataStoreProvider = ProviderUtils.create(this, 78);
    remindersRepositoryProvider = SingleCheck.provider(new BindingProvider(this, 77));
    navTriggerRepositoryProvider = ProviderUtils.create(this, 79);
    placeSearchOrchestratorProvider = ProviderUtils.create(this, 80);
    bannerDataSourceProvider = ProviderUtils.create(this, 81);
    bindFeatureCalloutDataStoreProvider = ProviderUtils.create(this, 83);
    featureCalloutRepositoryProvider = ProviderUtils.create(this, 82);
    bindOnboardingDataStoreProvider = ProviderUtils.create(this, 85);
    onboardingRepositoryProvider = ProviderUtils.create(this, 84);
  }

  @Override
  public final AccessTokenFetcher getAccessTokenFetcher() {
    // Whether repeated calls share one fetcher is decided inside ProviderUtils.create, which made
    // this provider.
    return (AccessTokenFetcher) bindAccessTokenFetcherProvider.get();
  }

  @Override
  public final GZConnectHost getGZConnectHost() {
    // Backed by DoubleCheck, so every call returns the one host instance built on the first call.
    return (GZConnectHost) gzConnectHostProvider.get();
  }

  @Override
  public final ServiceComponentBuilderImpl serviceComponentBuilder() {
    // Returns a new builder on each call; everything it builds is tied to this singleton through
    // the self-reference.
    return new ServiceComponentBuilderImpl(singletonComponent);
  }

  @Override
  public final void injectGozioApplication(GozioApplication application) {
    // Each dependency is handed over as a Lazy, so nothing is built until the application first
    // calls get() on it. DoubleCheck.lazy passes a provider that is already a DoubleCheck through
    // unchanged, so the application shares that provider's single instance; any other provider
    // gets a new Lazy that caches its own first value.
    ConnectApp_MembersInjector.injectActionHandler(application, DoubleCheck.lazy(actionHandlerProvider));
    ConnectApp_MembersInjector.injectAppControlsRepository(application, DoubleCheck.lazy(appControlsRepositoryProvider));
    ConnectApp_MembersInjector.injectAppVersionRepository(application, DoubleCheck.lazy(appVersionRepositoryProvider));
    ConnectApp_MembersInjector.injectDataLoadRepository(application, DoubleCheck.lazy(bindDataLoadRepositoryProvider));
    ConnectApp_MembersInjector.injectEnvironmentDataStash(application, DoubleCheck.lazy(bindEnvironmentDataStashProvider));
    ConnectApp_MembersInjector.injectFavoritesRepository(application, DoubleCheck.lazy(favoritesRepositoryProvider));
    ConnectApp_MembersInjector.injectLocationRepository(application, DoubleCheck.lazy(locationRepositoryProvider));
    ConnectApp_MembersInjector.injectManifestRepository(application, DoubleCheck.lazy(manifestRepositoryProvider));
    ConnectApp_MembersInjector.injectParkingRepository(application, DoubleCheck.lazy(parkingRepositoryProvider));
    ConnectApp_MembersInjector.injectPushRepository(application, DoubleCheck.lazy(pushRepositoryProvider));
    ConnectApp_MembersInjector.injectRoutingRepository(application, DoubleCheck.lazy(routingRepositoryProvider));
    ConnectApp_MembersInjector.injectSearchRepository(application, DoubleCheck.lazy(searchRepositoryProvider));
    ConnectApp_MembersInjector.injectUserProfileRepository(application, DoubleCheck.lazy(bindUserProfileRepositoryProvider));
    ConnectApp_MembersInjector.injectWelcomeRepository(application, DoubleCheck.lazy(welcomeRepositoryProvider));
    // Worker factories keyed by worker class name.
    Map contributions = new LinkedHashMap<>(4);
    // Each key must equal a worker class's fully qualified name exactly, because HiltWorkerFactory
    // matches on the class name WorkManager passes in. A renamed or moved worker would find no
    // entry here.
    contributions.put("com.prinelio.core.data.worker.DataDownloadWorker", dataDownloadWorkerProvider);
    contributions.put("com.prinelio.core.data.worker.pcap.PcapRegistrationWorker", pcapRegistrationWorkerProvider);
    contributions.put("com.prinelio.core.data.worker.pcap.PcapUploadWorker", pcapUploadWorkerProvider);
    contributions.put("com.prinelio.core.data.worker.PushRegistrationWorker", pushRegistrationWorkerProvider);
    // Given as a read-only view, so the factory cannot change the four entries.
    Map map = contributions.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(contributions);
    // The factory itself is built at once, unlike the Lazy fields, but its worker providers are
    // only called when WorkManager asks for a worker.
    ConnectApp_MembersInjector.injectWorkerFactory(application, new HiltWorkerFactory(map));
    ConnectApp_MembersInjector.injectCredentialsRepository(application, DoubleCheck.lazy(credentialRepositoryProvider));
  }

  @Override
  public final MapMarkerManager getMapMarkerManager() {
    return (MapMarkerManager) mapMarkerManagerProvider.get();
  }

  @Override
  public final void injectGeofenceReceiver(GeofenceReceiver receiver) {
    // Resolved at once, not lazily. The DoubleCheck builds the geofence repository during the
    // first receiver injection, and every later receiver gets that same instance.
    GeofenceReceiver_MembersInjector.injectGeofenceRepository(receiver, (GeofenceRepository) bindGeofenceRepositoryProvider.get());
  }

  @Override
  public final EnvironmentDataStash getEnvironmentDataStash() {
    // Comes from the same provider the application receives lazily, so whether the two share one
    // stash depends on ProviderUtils.create.
    return (EnvironmentDataStash) bindEnvironmentDataStashProvider.get();
  }

  @Override
  public final LocationHardwareUtil getLocationHardwareUtil() {
    // SingleCheck-backed, so every call after the first returns the stored instance.
    return (LocationHardwareUtil) locationHardwareUtilProvider.get();
  }

  @Override
  public final RemindersRepository getRemindersRepository() {
    // SingleCheck-backed like the location helper, so all callers share one reminders repository
    // once it has been built.
    return (RemindersRepository) remindersRepositoryProvider.get();
  }

  @Override
  public final ActionHandler getActionHandler() {
    // This is the same DoubleCheck the application's lazy handle wraps, so both see one handler.
    return (ActionHandler) actionHandlerProvider.get();
  }

  @Override
  public final BrandManager getBrandManager() {
    // SingleCheck-backed, so the brand manager is built at most once unless first calls race.
    return (BrandManager) brandManagerProvider.get();
  }

  @Override
  public final Set getDisableFragmentGetContextFix() {
    // An empty set means nothing here asks to disable Hilt's fragment getContext fix, so its
    // default behaviour stays in force.
    return Collections.emptySet();
  }

  @Override
  public final ActivityRetainedComponentBuilderImpl retainedComponentBuilder() {
    // Returns a new builder on each call, linked to this singleton in the same way as
    // serviceComponentBuilder.
    return new ActivityRetainedComponentBuilderImpl(singletonComponent);
  }

  @Override
  public final Auth0Module getAuth0Module() {
    // Whether repeated calls share one module is decided by ProviderUtils.create.
    return (Auth0Module) auth0ModuleProvider.get();
  }
}
