/*
 * Builds the objects behind a dependency graph on demand. Each BindingProvider holds the shared
 * component and one fixed integer id, and get() switches on that id to build one repository,
 * DataStore, DAO, network client, scope or factory. Constructor arguments come from the
 * component's other providers. An argument fetched with get() is built before this constructor
 * runs; one wrapped in DoubleCheck.lazy is built only when first used. Eager chains therefore must
 * not loop back to the object being built, while lazy wrappers let repositories that point at each
 * other coexist. Any id outside 0 to 85 throws an AssertionError carrying that id.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.di.factory

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.room.Room
import com.prinelio.app.SingletonComponentImpl
import com.prinelio.auth0.Auth0Module
import com.prinelio.core.app.ConnectApp
import com.prinelio.core.app.di.DispatcherProvider
import com.prinelio.core.app.di.module.DataStoreFileProducer
import com.prinelio.core.app.di.module.AppControlsDataSerializer
import com.prinelio.core.app.di.module.AppVersionDataSerializer
import com.prinelio.core.app.di.module.DashboardDataSerializer
import com.prinelio.core.app.di.module.DataLoadDataSerializer
import com.prinelio.core.app.di.module.DebugDataSerializer
import com.prinelio.core.app.di.module.DeepLinkDataSerializer
import com.prinelio.core.app.di.module.FavoritesDataSerializer
import com.prinelio.core.app.di.module.FeatureCalloutDataSerializer
import com.prinelio.core.app.di.module.NotificationDataSerializer
import com.prinelio.core.app.di.module.OnboardingDataSerializer
import com.prinelio.core.app.di.module.ParkingDataSerializer
import com.prinelio.core.app.di.module.PcapDataSerializer
import com.prinelio.core.app.di.module.PushRegistrationDataSerializer
import com.prinelio.core.app.di.module.RemindersDataSerializer
import com.prinelio.core.app.di.module.RouteDetailDataSerializer
import com.prinelio.core.app.di.module.SearchDataSerializer
import com.prinelio.core.app.di.module.UserProfileDataSerializer
import com.prinelio.core.app.di.module.LocationDataSerializer
import com.prinelio.core.data.networking.RestClient
import com.prinelio.core.data.networking.URLProvider
import com.prinelio.core.data.networking.gz.AccessTokenFetcher
import com.prinelio.core.data.networking.gz.GZApiService
import com.prinelio.core.data.networking.navis.NavisApiService
import com.prinelio.core.data.orchestrator.JsonLogicOrchestrator
import com.prinelio.core.data.orchestrator.PlaceSearchOrchestrator
import com.prinelio.core.data.polling.BannerDataSource
import com.prinelio.core.data.polling.PcapListDataSource
import com.prinelio.core.data.polling.WaitTimesDataSource
import com.prinelio.core.data.repository.AppControlsRepository
import com.prinelio.core.data.repository.AppVersionRepository
import com.prinelio.core.data.repository.CareRepository
import com.prinelio.core.data.repository.ColorRepository
import com.prinelio.core.data.repository.ConfigRepository
import com.prinelio.core.data.repository.CredentialRepository
import com.prinelio.core.data.repository.CuratedPlacesRepository
import com.prinelio.core.data.repository.DashboardRepository
import com.prinelio.core.data.repository.DataLoadRepository
import com.prinelio.core.data.repository.DebugRepository
import com.prinelio.core.data.repository.DeepLinkRepository
import com.prinelio.core.data.repository.EnvironmentDataStash
import com.prinelio.core.data.repository.EnvironmentRepository
import com.prinelio.core.data.repository.ExploreRepository
import com.prinelio.core.data.repository.FavoritesRepository
import com.prinelio.core.data.repository.FeatureCalloutRepository
import com.prinelio.core.data.repository.GeofenceRepository
import com.prinelio.core.data.repository.LabelRepository
import com.prinelio.core.data.repository.LocationRepository
import com.prinelio.core.data.repository.ManifestRepository
import com.prinelio.core.data.repository.MenuRepository
import com.prinelio.core.data.repository.NavBarRepository
import com.prinelio.core.data.repository.NavTriggerRepository
import com.prinelio.core.data.repository.OnboardingRepository
import com.prinelio.core.data.repository.OptionRepository
import com.prinelio.core.data.repository.ParkingRepository
import com.prinelio.core.data.repository.PcapsRepository
import com.prinelio.core.data.repository.PhysiciansRepository
import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.data.repository.PushRepository
import com.prinelio.core.data.repository.RemindersRepository
import com.prinelio.core.data.repository.RoutingRepository
import com.prinelio.core.data.repository.SearchRepository
import com.prinelio.core.data.repository.SharedPreferencesStash
import com.prinelio.core.data.repository.TypeAheadRepository
import com.prinelio.core.data.repository.UserProfileRepository
import com.prinelio.core.data.repository.WelcomeRepository
import com.prinelio.core.data.room.AppDatabase
import com.prinelio.core.data.room.DatabaseOpenLogCallback
import com.prinelio.core.data.room.dao.ConfigDao
import com.prinelio.core.model.store.AppControlsData
import com.prinelio.core.model.store.AppVersionData
import com.prinelio.core.model.store.DataLoadData
import com.prinelio.core.model.store.DebugData
import com.prinelio.core.model.store.DeepLinkData
import com.prinelio.core.model.store.FavoritesData
import com.prinelio.core.model.store.FeatureCalloutData
import com.prinelio.core.model.store.LocationData
import com.prinelio.core.model.store.OnboardingData
import com.prinelio.core.model.store.ParkingData
import com.prinelio.core.model.store.PcapData
import com.prinelio.core.model.store.PushRegistrationData
import com.prinelio.core.model.store.RemindersData
import com.prinelio.core.model.store.RouteDetailData
import com.prinelio.core.model.store.SearchData
import com.prinelio.core.model.store.UserProfileData
import com.prinelio.core.model.store.appControlsDataSharedPreferencesMigration
import com.prinelio.core.model.store.appVersionDataSharedPreferencesMigration
import com.prinelio.core.model.store.dashboardDataSharedPreferencesMigration
import com.prinelio.core.model.store.dataLoadDataSharedPreferencesMigration
import com.prinelio.core.model.store.debugDataSharedPreferencesMigration
import com.prinelio.core.model.store.favoritesDataSharedPreferencesMigration
import com.prinelio.core.model.store.locationDataSharedPreferencesMigration
import com.prinelio.core.model.store.pushRegistrationDataSharedPreferencesMigration
import com.prinelio.core.model.store.routeDetailSharedPreferencesMigration
import com.prinelio.core.model.store.searchDataSharedPreferencesMigration
import com.prinelio.core.platform.ConnectFirebaseMessagingManager
import com.prinelio.core.platform.GZConnectApi
import com.prinelio.core.platform.GZConnectData
import com.prinelio.core.platform.GZConnectHost
import com.prinelio.core.ui.places.map.network.MapMarkerManager
import com.prinelio.core.util.DateTimeUtil
import com.prinelio.core.util.LocationHardwareUtil
import com.prinelio.core.util.color.BrandManager
import com.prinelio.core.util.navigation.ActionHandler
import com.prinelio.map.GZMRoutingService
import com.prinelio.search.GZMSearchNative
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Serves every binding of the component from one class: bindingId picks the branch, so each id
 * must map to exactly one object type, and the result is handed out unchecked as the holder's T. Each
 * get() builds a new object. Any one-instance-per-app guarantee has to come from whoever holds
 * this provider, not from this class.
 */
class BindingProvider<T>(
    val component: SingletonComponentImpl,
    val bindingId: Int
) : Provider<T> {

    /**
     * All branch results are cast to T once, at the end. Because T is erased, a caller whose T
     * does not match the id's type gets a ClassCastException only where it uses the value. The
     * `provider.get() as X` casts inside the branches, by contrast, fail at once if the component
     * wires a provider of the wrong type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T =
        when (bindingId) {
            // Only the app scope, BrandManager and PcapsRepository are fetched eagerly; the other
            // thirteen arguments go through DoubleCheck.lazy. DoubleCheck.lazy calls the wrapped
            // provider's get() on first access and returns that same value afterwards. Fetching
            // PcapsRepository eagerly still pulls in a large chain (RestClient,
            // LocationRepository, PlacesRepository and their DataStores), because id 59 takes
            // every argument eagerly.
            0 ->  ActionHandler(
                    coroutineScope = component.provideAppScopeProvider.get() as CoroutineScope,
                    brandManager = component.brandManagerProvider.get() as BrandManager,
                    careRepository = DoubleCheck.lazy(component.careRepositoryProvider),
                    dataLoadRepository = DoubleCheck.lazy(component.bindDataLoadRepositoryProvider),
                    deepLinkRepository = DoubleCheck.lazy(component.deepLinkRepositoryProvider),
                    environmentDataStash = DoubleCheck.lazy(component.bindEnvironmentDataStashProvider),
                    favoritesRepository = DoubleCheck.lazy(component.favoritesRepositoryProvider),
                    geofenceRepository = DoubleCheck.lazy(component.bindGeofenceRepositoryProvider),
                    gzConnectHost = DoubleCheck.lazy(component.gzConnectHostProvider),
                    optionRepository = DoubleCheck.lazy(component.bindOptionRepositoryProvider),
                    physiciansRepository = DoubleCheck.lazy(component.physiciansRepositoryProvider),
                    placesRepository = DoubleCheck.lazy(component.placesRepositoryProvider),
                    routingRepository = DoubleCheck.lazy(component.routingRepositoryProvider),
                    userProfileRepository = DoubleCheck.lazy(component.bindUserProfileRepositoryProvider),
                    welcomeRepository = DoubleCheck.lazy(component.welcomeRepositoryProvider),
                    pcapsRepository = component.pcapsRepositoryProvider.get() as PcapsRepository,
                )
            // Reads the app-wide CoroutineScope from the application object. The context from
            // provideContextProvider must be the ConnectApp instance, otherwise the cast throws
            // ClassCastException. If appScope is null, checkNotNullFromProvides throws
            // NullPointerException rather than handing null to the many branches that take this
            // scope.
            1 -> {
                val context = component.provideContextProvider.get() as Context
                val application = context as ConnectApp
                val result = application.appScope
                Preconditions.checkNotNullFromProvides(result)
                result
            }

            // Gets the application Context from Hilt's ApplicationContextModule stored on the
            // component. Most other branches reach this value through provideContextProvider and
            // cast it to Context.
            2 -> ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)
            // All four repositories are lazy, so building BrandManager fetches no other provider
            // and touches no database until one of them is first used.
            3 ->  BrandManager(
                    injectedColorRepository = DoubleCheck.lazy(component.bindColorRepositoryProvider),
                    injectedConfigRepository = DoubleCheck.lazy(component.configRepositoryProvider),
                    injectedLabelRepository = DoubleCheck.lazy(component.bindLabelRepositoryProvider),
                    injectedNavBarRepository = DoubleCheck.lazy(component.bindNavBarRepositoryProvider),
                )
            // The context is lazy but the DAO is not, so building ColorRepository already opens
            // the Room database through appDatabaseProvider.
            4 ->  ColorRepository(
                    context = DoubleCheck.lazy(component.provideContextProvider),
                    colorDao = run {
                        // Asks the AppDatabase for its DAO and rejects null with
                        // NullPointerException through checkNotNullFromProvides. The same
                        // fetch-then-check block recurs for every Room-backed repository below;
                        // each one triggers appDatabaseProvider.get() at construction time.
                        val result = (component.appDatabaseProvider.get() as AppDatabase).getColorDao()
                        Preconditions.checkNotNullFromProvides(result)
                        result
                    },
                    dataLoadRepository = DoubleCheck.lazy(component.bindDataLoadRepositoryProvider),
                )
            // Builds the Room database while holding the lock of AppDatabase's companion object,
            // so two threads reaching this branch at once build one after the other. The lock does
            // not stop a later get() from building a second database object; reuse depends on the
            // holder of this provider.
            5 -> {
                val context = component.provideContextProvider.get() as Context
                synchronized(AppDatabase) {
                    // The name argument is the database file name, so changing it opens a new,
                    // empty database. fallbackToDestructiveMigration makes Room drop and recreate
                    // every table when the stored schema version has no migration path. A version
                    // bump without a Migration therefore erases stored rows instead of crashing.
                    // DatabaseOpenLogCallback is registered as the RoomDatabase callback.
                    Room.databaseBuilder(context, AppDatabase::class.java, "gozio-db")
                        .addCallback(DatabaseOpenLogCallback())
                        .fallbackToDestructiveMigration()
                        .build()
                }
            }
            // DataLoadRepository needs only its DataStore up front; the stash, ConfigDao and
            // EnvironmentDataStash are lazy. RestClient (17) and AccessTokenFetcher (23) fetch it
            // eagerly, and making any of its lazy arguments eager would build those objects,
            // including the database for ConfigDao, whenever it is built.
            6 ->  DataLoadRepository(
                    dataLoadData = component.bindDataLoadDataStoreProvider.get() as DataStore<DataLoadData>,
                    sharedPreferencesStash = DoubleCheck.lazy(component.bindSharedPreferencesStashProvider),
                    configDao = DoubleCheck.lazy(component.bindConfigDaoProvider),
                    environmentDataStash = DoubleCheck.lazy(component.bindEnvironmentDataStashProvider),
                )
            // Creates the DataStore<DataLoadData>. DataStore runs the listed migrations, here one
            // carrying values over from SharedPreferences, before the first read is served, and
            // does its I/O in the given scope on Dispatchers.IO. SupervisorJob keeps one failed
            // child coroutine from cancelling the rest. DataStore allows only one active instance
            // per file in a process, so the result of this id has to be built once and reused.
            7 -> {
                val context = component.provideContextProvider.get() as Context
                DataStoreFactory.create(
                    serializer = DataLoadDataSerializer(),
                    migrations = listOf(dataLoadDataSharedPreferencesMigration(context)),
                    scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                    produceFile = DataStoreFileProducer(context, "data_load_data"),
                )
            }
            // Wraps the SharedPreferences that id 9 opens; EnvironmentDataStash (11) receives the
            // same provider's result.
            8 ->  SharedPreferencesStash(component.bindSharedPreferencesProvider.get() as SharedPreferences)
            // Opens the SharedPreferences file named packageName + "_preferences" in MODE_PRIVATE,
            // the name Android uses for default preferences. For package com.example, this gives
            // com.example_preferences. Context.getSharedPreferences returns the same cached object
            // for the same name within a process.
            9 ->  run {
                    val context = component.provideContextProvider.get() as Context
                    val result = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
                    Preconditions.checkNotNullFromProvides(result)
                    result
                }
            // ConfigDao comes from the same database; DataLoadRepository takes it lazily while
            // ConfigRepository (12) takes it eagerly.
            10 ->  run {
                    val result = (component.appDatabaseProvider.get() as AppDatabase).getConfigDao()
                    Preconditions.checkNotNullFromProvides(result)
                    result
                }
            // Both arguments are eager and neither depends on the database. This is why
            // RestClient, AccessTokenFetcher, URLProvider and others can take the stash eagerly
            // without long chains.
            11 ->  EnvironmentDataStash(
                    context = component.provideContextProvider.get() as Context,
                    sharedPreferences = component.bindSharedPreferencesProvider.get() as SharedPreferences,
                )
            // The eager ConfigDao means building ConfigRepository opens the database;
            // DataLoadRepository stays lazy.
            12 ->  ConfigRepository(
                    configDao = component.bindConfigDaoProvider.get() as ConfigDao,
                    dataLoadRepository = DoubleCheck.lazy(component.bindDataLoadRepositoryProvider),
                )
            // Context and DataLoadRepository are lazy, but the LabelRepository DAO is fetched now,
            // which again goes through appDatabaseProvider.
            13 ->  LabelRepository(
                    context = DoubleCheck.lazy(component.provideContextProvider),
                    dataLoadRepository = DoubleCheck.lazy(component.bindDataLoadRepositoryProvider),
                    labelDao = run {
                        val result = (component.appDatabaseProvider.get() as AppDatabase).getLabelDao()
                        Preconditions.checkNotNullFromProvides(result)
                        result
                    },
                )
            // Unlike ColorRepository and LabelRepository, NavBarRepository receives its context
            // eagerly.
            14 ->  NavBarRepository(
                    context = component.provideContextProvider.get() as Context,
                    dataLoadRepository = DoubleCheck.lazy(component.bindDataLoadRepositoryProvider),
                    navBarDao = run {
                        val result = (component.appDatabaseProvider.get() as AppDatabase).getNavBarDao()
                        Preconditions.checkNotNullFromProvides(result)
                        result
                    },
                )
            // Only the DAO and the DebugData DataStore are eager. SearchRepository stays lazy
            // because id 20 eagerly builds GZApiService, EnvironmentRepository and
            // GZMSearchNative. With it lazy, CareRepository can be built without that network and
            // search chain.
            15 ->  CareRepository(
                    apiService = DoubleCheck.lazy(component.bindGZApiServiceProvider),
                    careDao = run {
                        val result = (component.appDatabaseProvider.get() as AppDatabase).getCareDao()
                        Preconditions.checkNotNullFromProvides(result)
                        result
                    },
                    curatedPlacesRepository = DoubleCheck.lazy(component.bindCuratedPlacesRepositoryProvider),
                    dataLoadRepository = DoubleCheck.lazy(component.bindDataLoadRepositoryProvider),
                    debugDataStore = component.bindDebugDataStoreProvider.get() as DataStore<DebugData>,
                    waitTimesDataSource = DoubleCheck.lazy(component.bindWaitTimesDataSourceProvider),
                    urlProvider = DoubleCheck.lazy(component.bindURLProvider2Provider),
                    searchRepository = DoubleCheck.lazy(component.searchRepositoryProvider),
                )
            // GZApiService is not constructed here; it is read from the gzApiService property of
            // whatever RestClient restClientProvider returns, and a null property throws
            // NullPointerException.
            16 ->  run {
                    val result = (component.restClientProvider.get() as RestClient).gzApiService
                    Preconditions.checkNotNullFromProvides(result)
                    result
                }
            // RestClient fetches context, EnvironmentDataStash and DataLoadRepository eagerly.
            // Both API services (ids 16 and 59) are read from it, so any branch that needs either
            // API builds or reuses a RestClient first.
            17 ->  RestClient(
                    context = component.provideContextProvider.get() as Context,
                    environmentDataStash = component.bindEnvironmentDataStashProvider.get() as EnvironmentDataStash,
                    dataLoadRepository = component.bindDataLoadRepositoryProvider.get() as DataLoadRepository,
                )
            // The curated DAO is eager; DataLoadRepository is lazy, as in most DAO-backed
            // repositories.
            18 ->  CuratedPlacesRepository(
                    curatedDao = run {
                        val result = (component.appDatabaseProvider.get() as AppDatabase).getCuratedDao()
                        Preconditions.checkNotNullFromProvides(result)
                        result
                    },
                    dataLoadRepository = DoubleCheck.lazy(component.bindDataLoadRepositoryProvider),
                )
            // Debug settings DataStore with a SharedPreferences migration. CareRepository,
            // DebugRepository and LocationHardwareUtil depend on it, the last through
            // DebugRepository.
            19 -> {
                val context = component.provideContextProvider.get() as Context
                DataStoreFactory.create(
                    serializer = DebugDataSerializer(),
                    migrations = listOf(debugDataSharedPreferencesMigration(context)),
                    scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                    produceFile = DataStoreFileProducer(context, "debug_data"),
                )
            }
            // Every argument is eager. One SearchRepository build runs GZApiService (via
            // RestClient and DataLoadRepository), dispatchers, EnvironmentRepository with its DAO,
            // the stash and a new GZMSearchNative, unless their holders cache them.
            20 ->  SearchRepository(
                    apiService = component.bindGZApiServiceProvider.get() as GZApiService,
                    dispatchers = component.dispatcherProviderProvider.get() as DispatcherProvider,
                    environmentRepository = component.bindEnvironmentRepositoryProvider.get() as EnvironmentRepository,
                    environmentDataStash = component.bindEnvironmentDataStashProvider.get() as EnvironmentDataStash,
                    nativeSearch = component.bindGZMSearchNativeProvider.get() as GZMSearchNative,
                )
            // Takes the DispatcherProvider from the ConnectApp application object in the same way
            // the app scope is taken in id 1. A non-ConnectApp context throws ClassCastException,
            // and a null value throws NullPointerException.
            21 ->  run {
                    val application = component.provideContextProvider.get() as Context as ConnectApp
                    val result = application.dispatchers
                    Preconditions.checkNotNullFromProvides(result)
                    result
                }
            // accessTokenFetcher must stay lazy. AccessTokenFetcher (23) eagerly needs URLProvider
            // (24), and URLProvider eagerly needs EnvironmentRepository. An eager fetcher here
            // would ask for EnvironmentRepository while it is still being built, so the chain
            // would loop back to this branch.
            22 ->  EnvironmentRepository(
                    accessTokenFetcher = DoubleCheck.lazy(component.bindAccessTokenFetcherProvider),
                    apiService = DoubleCheck.lazy(component.bindGZApiServiceProvider),
                    dataLoadRepository = DoubleCheck.lazy(component.bindDataLoadRepositoryProvider),
                    environmentDao = run {
                        val result = (component.appDatabaseProvider.get() as AppDatabase).getEnvironmentDao()
                        Preconditions.checkNotNullFromProvides(result)
                        result
                    },
                    environmentDataStash = component.bindEnvironmentDataStashProvider.get() as EnvironmentDataStash,
                )
            // All four arguments are eager. The URLProvider fetch is what reaches
            // EnvironmentRepository, closing the loop that id 22 breaks with its lazy wrapper.
            23 ->  AccessTokenFetcher(
                    context = component.provideContextProvider.get() as Context,
                    environmentDataStash = component.bindEnvironmentDataStashProvider.get() as EnvironmentDataStash,
                    urlProvider = component.bindURLProvider2Provider.get() as URLProvider,
                    dataLoadRepository = component.bindDataLoadRepositoryProvider.get() as DataLoadRepository,
                )
            // Registered on the component as bindURLProvider2Provider. Its two eager arguments
            // mean building a URLProvider also builds, or reuses, EnvironmentRepository.
            24 ->  URLProvider(
                    environmentDataStash = component.bindEnvironmentDataStashProvider.get() as EnvironmentDataStash,
                    environmentRepository = component.bindEnvironmentRepositoryProvider.get() as EnvironmentRepository,
                )
            // Needs no dependencies; each call yields a new GZMSearchNative.
            25 ->  GZMSearchNative()
            // The data source gets the application-wide scope rather than a scope of its own, so
            // any work it starts in that scope lives as long as the app scope.
            26 ->  WaitTimesDataSource(
                    applicationScope = component.provideAppScopeProvider.get() as CoroutineScope,
                    apiService = component.bindGZApiServiceProvider.get() as GZApiService,
                    urlProvider = component.bindURLProvider2Provider.get() as URLProvider,
                )
            // The DeepLinkData DataStore, context and scope are eager. ManifestRepository is lazy:
            // building it eagerly would not touch its own twenty-three lazy dependencies but would
            // still add a construction step every time.
            27 ->  DeepLinkRepository(
                    context = component.provideContextProvider.get() as Context,
                    scope = component.provideAppScopeProvider.get() as CoroutineScope,
                    gzApiService = DoubleCheck.lazy(component.bindGZApiServiceProvider),
                    deepLinkDataStore = component.bindDeepLinkDataStoreProvider.get() as DataStore<DeepLinkData>,
                    manifestRepository = DoubleCheck.lazy(component.manifestRepositoryProvider),
                    urlProvider = DoubleCheck.lazy(component.bindURLProvider2Provider),
                )
            // No migrations, so nothing is carried over from SharedPreferences. When the file does
            // not exist yet, reads return the serializer's default value.
            28 -> {
                val context = component.provideContextProvider.get() as Context
                DataStoreFactory.create(
                    serializer = DeepLinkDataSerializer(),
                    migrations = emptyList(),
                    scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                    produceFile = DataStoreFileProducer(context, "deep_link_data"),
                )
            }
            // Context is the only eager argument; the other twenty-three dependencies are
            // DoubleCheck.lazy wrappers. Building ManifestRepository therefore constructs none of
            // the repositories it coordinates, and each one is built on its first use.
            29 ->  ManifestRepository(
                    apiService = DoubleCheck.lazy(component.bindGZApiServiceProvider),
                    appStateRepository = DoubleCheck.lazy(component.bindAppStateRepositoryProvider),
                    careRepository = DoubleCheck.lazy(component.careRepositoryProvider),
                    colorRepository = DoubleCheck.lazy(component.bindColorRepositoryProvider),
                    configRepository = DoubleCheck.lazy(component.configRepositoryProvider),
                    context = component.provideContextProvider.get() as Context,
                    curatedPlacesRepository = DoubleCheck.lazy(component.bindCuratedPlacesRepositoryProvider),
                    dashboardRepository = DoubleCheck.lazy(component.dashboardRepositoryProvider),
                    dataLoadRepository = DoubleCheck.lazy(component.bindDataLoadRepositoryProvider),
                    debugRepository = DoubleCheck.lazy(component.debugRepositoryProvider),
                    environmentDataStash = DoubleCheck.lazy(component.bindEnvironmentDataStashProvider),
                    environmentRepository = DoubleCheck.lazy(component.bindEnvironmentRepositoryProvider),
                    exploreRepository = DoubleCheck.lazy(component.bindExploreRepositoryProvider),
                    favoritesRepository = DoubleCheck.lazy(component.favoritesRepositoryProvider),
                    gzConnectData = DoubleCheck.lazy(component.bindGZConnectDataProvider),
                    labelRepository = DoubleCheck.lazy(component.bindLabelRepositoryProvider),
                    mapMarkerManager = DoubleCheck.lazy(component.mapMarkerManagerProvider),
                    menuRepository = DoubleCheck.lazy(component.menuRepositoryProvider),
                    navBarRepository = DoubleCheck.lazy(component.bindNavBarRepositoryProvider),
                    optionRepository = DoubleCheck.lazy(component.bindOptionRepositoryProvider),
                    physicianRepository = DoubleCheck.lazy(component.physiciansRepositoryProvider),
                    placeRepository = DoubleCheck.lazy(component.placesRepositoryProvider),
                    typeAheadRepository = DoubleCheck.lazy(component.typeAheadRepositoryProvider),
                    urlProvider = DoubleCheck.lazy(component.bindURLProvider2Provider),
                )
            // appStateRepository comes from the ConnectApp application object, with the same cast
            // and null rules as the app scope in id 1.
            30 ->  run {
                    val result = (component.provideContextProvider.get() as Context as ConnectApp)
                        .appStateRepository
                    Preconditions.checkNotNullFromProvides(result)
                    result
                }
            // Here the DashboardData DataStore is lazy, unlike other repositories that take their
            // DataStore eagerly. The DAO is still fetched at construction.
            31 ->  DashboardRepository(
                    dashboardDao = run {
                        val result = (component.appDatabaseProvider.get() as AppDatabase).getDashboardDao()
                        Preconditions.checkNotNullFromProvides(result)
                        result
                    },
                    dataLoadRepository = DoubleCheck.lazy(component.bindDataLoadRepositoryProvider),
                    dashboardDataStore = DoubleCheck.lazy(component.bindDashboardDataStoreProvider),
                )
            // Dashboard DataStore, seeded once from SharedPreferences by its migration before the
            // first read.
            32 -> {
                val context = component.provideContextProvider.get() as Context
                DataStoreFactory.create(
                    serializer = DashboardDataSerializer(),
                    migrations = listOf(dashboardDataSharedPreferencesMigration(context)),
                    scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                    produceFile = DataStoreFileProducer(context, "dashboard_data"),
                )
            }
            // The only dependency is the eager DebugData DataStore from id 19.
            33 ->  DebugRepository(debugDataStore = component.bindDebugDataStoreProvider.get() as DataStore<DebugData>)
            // The explore DAO is eager and DataLoadRepository is lazy; building this repository
            // opens the database.
            34 ->  ExploreRepository(
                    dataLoadRepository = DoubleCheck.lazy(component.bindDataLoadRepositoryProvider),
                    exploreDao = run {
                        val result = (component.appDatabaseProvider.get() as AppDatabase).getExploreDao()
                        Preconditions.checkNotNullFromProvides(result)
                        result
                    },
                )
            // PlacesRepository, PhysiciansRepository and dispatchers are eager. LocationRepository
            // is lazy, because id 37 eagerly builds AppControlsRepository, ConfigRepository, the
            // location DataStore and PlacesRepository.
            35 ->  FavoritesRepository(
                    favoritesDataStore = component.bindFavoritesDataStoreProvider.get() as DataStore<FavoritesData>,
                    locationRepository = DoubleCheck.lazy(component.locationRepositoryProvider),
                    placesRepository = component.placesRepositoryProvider.get() as PlacesRepository,
                    physiciansRepository = component.physiciansRepositoryProvider.get() as PhysiciansRepository,
                    dispatchers = component.dispatcherProviderProvider.get() as DispatcherProvider,
                )
            // Favorites DataStore with a SharedPreferences migration; FavoritesRepository fetches
            // it eagerly.
            36 -> {
                val context = component.provideContextProvider.get() as Context
                DataStoreFactory.create(
                    serializer = FavoritesDataSerializer(),
                    migrations = listOf(favoritesDataSharedPreferencesMigration(context)),
                    scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                    produceFile = DataStoreFileProducer(context, "favorites_data"),
                )
            }
            // All seven arguments are eager. One LocationRepository build brings in
            // AppControlsRepository with its DataStore, ConfigRepository and the database, the
            // stash, the LocationData DataStore and PlacesRepository. ParkingRepository,
            // PcapsRepository and others take it eagerly too.
            37 ->  LocationRepository(
                    appControlsRepository = component.appControlsRepositoryProvider.get() as AppControlsRepository,
                    appScope = component.provideAppScopeProvider.get() as CoroutineScope,
                    configRepository = component.configRepositoryProvider.get() as ConfigRepository,
                    context = component.provideContextProvider.get() as Context,
                    environmentDataStash = component.bindEnvironmentDataStashProvider.get() as EnvironmentDataStash,
                    locationDataStore = component.bindLocationDataStoreProvider.get() as DataStore<LocationData>,
                    placesRepository = component.placesRepositoryProvider.get() as PlacesRepository,
                )
            // Both arguments are eager; the AppControlsData DataStore comes from id 39.
            38 ->  AppControlsRepository(
                    context = component.provideContextProvider.get() as Context,
                    appControlsDataStore = component.bindAppControlsDataStoreProvider.get() as DataStore<AppControlsData>,
                )
            // App controls DataStore with a SharedPreferences migration.
            39 -> {
                val context = component.provideContextProvider.get() as Context
                DataStoreFactory.create(
                    serializer = AppControlsDataSerializer(),
                    migrations = listOf(appControlsDataSharedPreferencesMigration(context)),
                    scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                    produceFile = DataStoreFileProducer(context, "app_controls_data"),
                )
            }
            // Location DataStore with a SharedPreferences migration; only LocationRepository takes
            // it here.
            40 -> {
                val context = component.provideContextProvider.get() as Context
                DataStoreFactory.create(
                    serializer = LocationDataSerializer(),
                    migrations = listOf(locationDataSharedPreferencesMigration(context)),
                    scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                    produceFile = DataStoreFileProducer(context, "location_data"),
                )
            }
            // DateTimeUtil is built inline with new and is not taken from the component, so each
            // PlacesRepository gets its own DateTimeUtil. The context is fetched twice, once for
            // the repository and once for that DateTimeUtil.
            41 ->  PlacesRepository(
                    context = component.provideContextProvider.get() as Context,
                    dataLoadRepository = DoubleCheck.lazy(component.bindDataLoadRepositoryProvider),
                    dateTimeUtil = DateTimeUtil(component.provideContextProvider.get() as Context),
                    environmentDataStash = DoubleCheck.lazy(component.bindEnvironmentDataStashProvider),
                    placeDao = run {
                        val result = (component.appDatabaseProvider.get() as AppDatabase).getPlaceDao()
                        Preconditions.checkNotNullFromProvides(result)
                        result
                    },
                )

            // Needs only the physician DAO, which is eager, and a lazy DataLoadRepository.
            42 ->  PhysiciansRepository(
                    dataLoadRepository = DoubleCheck.lazy(component.bindDataLoadRepositoryProvider),
                    physicianDao = run {
                        val result = (component.appDatabaseProvider.get() as AppDatabase).getPhysicianDao()
                        Preconditions.checkNotNullFromProvides(result)
                        result
                    },
                )
            // Even the app scope is lazy here, so building GZConnectData fetches no other
            // provider.
            43 ->  GZConnectData(
                    appScope = DoubleCheck.lazy(component.provideAppScopeProvider),
                    colorRepository = DoubleCheck.lazy(component.bindColorRepositoryProvider),
                    configRepository = DoubleCheck.lazy(component.configRepositoryProvider),
                )
            // BrandManager is eager, but its own four dependencies are lazy, so this stays cheap.
            44 ->  MapMarkerManager(
                    context = component.provideContextProvider.get() as Context,
                    brandManager = component.brandManagerProvider.get() as BrandManager,
                )
            // The menu DAO is eager; DataLoadRepository is lazy.
            45 ->  MenuRepository(
                    dataLoadRepository = DoubleCheck.lazy(component.bindDataLoadRepositoryProvider),
                    menuDao = run {
                        val result = (component.appDatabaseProvider.get() as AppDatabase).getMenuDao()
                        Preconditions.checkNotNullFromProvides(result)
                        result
                    },
                )
            // Same shape as MenuRepository, using the option DAO.
            46 ->  OptionRepository(
                    dataLoadRepository = DoubleCheck.lazy(component.bindDataLoadRepositoryProvider),
                    optionDao = run {
                        val result = (component.appDatabaseProvider.get() as AppDatabase).getOptionDao()
                        Preconditions.checkNotNullFromProvides(result)
                        result
                    },
                )
            // Takes the SearchData DataStore from id 48 eagerly alongside the type-ahead DAO.
            47 ->  TypeAheadRepository(
                    dataLoadRepository = DoubleCheck.lazy(component.bindDataLoadRepositoryProvider),
                    searchDataStore = component.bindSearchDataStoreProvider.get() as DataStore<SearchData>,
                    typeAheadDao = run {
                        val result = (component.appDatabaseProvider.get() as AppDatabase).getTypeAheadDao()
                        Preconditions.checkNotNullFromProvides(result)
                        result
                    },
                )
            // Search DataStore with a SharedPreferences migration.
            48 -> {
                val context = component.provideContextProvider.get() as Context
                DataStoreFactory.create(
                    serializer = SearchDataSerializer(),
                    migrations = listOf(searchDataSharedPreferencesMigration(context)),
                    scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                    produceFile = DataStoreFileProducer(context, "search_data"),
                )
            }
            // Context and scope are eager; app state, places and routing are lazy.
            // RoutingRepository (50) eagerly builds PlacesRepository, the route detail DataStore
            // and GZMRoutingService.
            49 ->  GeofenceRepository(
                    context = component.provideContextProvider.get() as Context,
                    coroutineScope = component.provideAppScopeProvider.get() as CoroutineScope,
                    appStateRepository = DoubleCheck.lazy(component.bindAppStateRepositoryProvider),
                    placesRepository = DoubleCheck.lazy(component.placesRepositoryProvider),
                    routingRepository = DoubleCheck.lazy(component.routingRepositoryProvider),
                )
            // Only ConfigRepository is lazy. Building RoutingRepository builds PlacesRepository,
            // the RouteDetailData DataStore and a GZMRoutingService.
            50 ->  RoutingRepository(
                    configRepository = DoubleCheck.lazy(component.configRepositoryProvider),
                    environmentDataStash = component.bindEnvironmentDataStashProvider.get() as EnvironmentDataStash,
                    placesRepository = component.placesRepositoryProvider.get() as PlacesRepository,
                    routeDetailDataStore = component.bindRouteDetailDataStoreProvider.get() as DataStore<RouteDetailData>,
                    routingService = component.bindGZMRoutingServiceProvider.get() as GZMRoutingService,
                )
            // Route detail DataStore with a SharedPreferences migration. RoutingRepository takes
            // it eagerly and WelcomeRepository takes it lazily.
            51 -> {
                val context = component.provideContextProvider.get() as Context
                DataStoreFactory.create(
                    serializer = RouteDetailDataSerializer(),
                    migrations = listOf(routeDetailSharedPreferencesMigration(context)),
                    scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                    produceFile = DataStoreFileProducer(context, "route_detail_data"),
                )
            }
            // Needs no dependencies; each call yields a new routing service.
            52 ->  GZMRoutingService()
            // Both arguments are lazy, so building GZConnectHost fetches nothing at that time.
            53 ->  GZConnectHost(
                    appScope = DoubleCheck.lazy(component.provideAppScopeProvider),
                    userProfileRepository = DoubleCheck.lazy(component.bindUserProfileRepositoryProvider),
                )
            // The single dependency is the UserProfileData DataStore from id 55.
            54 ->  UserProfileRepository(component.bindUserProfileDataStoreProvider.get() as DataStore<UserProfileData>)
            // User profile DataStore with no migrations; a missing file reads as the serializer's
            // default value.
            55 -> {
                val context = component.provideContextProvider.get() as Context
                DataStoreFactory.create(
                    serializer = UserProfileDataSerializer(),
                    migrations = emptyList(),
                    scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                    produceFile = DataStoreFileProducer(context, "user_profile_data"),
                )
            }
            // Only the scope is eager; all six repositories and the DataStore are lazy, so
            // building WelcomeRepository does not build location, parking or routing state.
            56 ->  WelcomeRepository(
                    appScope = component.provideAppScopeProvider.get() as CoroutineScope,
                    geofenceRepository = DoubleCheck.lazy(component.bindGeofenceRepositoryProvider),
                    locationRepository = DoubleCheck.lazy(component.locationRepositoryProvider),
                    parkingRepository = DoubleCheck.lazy(component.parkingRepositoryProvider),
                    placesRepository = DoubleCheck.lazy(component.placesRepositoryProvider),
                    routingRepository = DoubleCheck.lazy(component.routingRepositoryProvider),
                    routeDetailDataStore = DoubleCheck.lazy(component.bindRouteDetailDataStoreProvider),
                )
            // LocationRepository is eager here, so building ParkingRepository pulls in the whole
            // LocationRepository chain from id 37.
            57 ->  ParkingRepository(
                    parkingDataStore = component.bindParkingDataStoreProvider.get() as DataStore<ParkingData>,
                    context = component.provideContextProvider.get() as Context,
                    locationRepository = component.locationRepositoryProvider.get() as LocationRepository,
                )
            // Parking DataStore with no migrations.
            58 -> {
                val context = component.provideContextProvider.get() as Context
                DataStoreFactory.create(
                    serializer = ParkingDataSerializer(),
                    migrations = emptyList(),
                    scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                    produceFile = DataStoreFileProducer(context, "parking_data"),
                )
            }
            // The API service is read from RestClient's navisApiService property and null-checked,
            // like gzApiService in id 16. All nine arguments are eager, so a PcapsRepository build
            // touches the network client, location, places, environment and two DataStore-backed
            // components.
            59 ->  PcapsRepository(
                    apiService = run {
                        val result = (component.restClientProvider.get() as RestClient).navisApiService
                        Preconditions.checkNotNullFromProvides(result)
                        result
                    },
                    appScope = component.provideAppScopeProvider.get() as CoroutineScope,
                    context = component.provideContextProvider.get() as Context,
                    environmentDataStash = component.bindEnvironmentDataStashProvider.get() as EnvironmentDataStash,
                    environmentRepository = component.bindEnvironmentRepositoryProvider.get() as EnvironmentRepository,
                    locationRepository = component.locationRepositoryProvider.get() as LocationRepository,
                    placesRepository = component.placesRepositoryProvider.get() as PlacesRepository,
                    pcapDataStore = component.bindPcapDataStoreProvider.get() as DataStore<PcapData>,
                    pcapDataSource = component.bindPcapListDataSourceProvider.get() as PcapListDataSource,
                )
            // PCAP DataStore with no migrations.
            60 -> {
                val context = component.provideContextProvider.get() as Context
                DataStoreFactory.create(
                    serializer = PcapDataSerializer(),
                    migrations = emptyList(),
                    scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                    produceFile = DataStoreFileProducer(context, "pcap_data"),
                )
            }
            // This branch takes the RestClient itself rather than one of its API properties. Its
            // four arguments are all eager.
            61 ->  PcapListDataSource(
                    applicationScope = component.provideAppScopeProvider.get() as CoroutineScope,
                    environmentRepository = component.bindEnvironmentRepositoryProvider.get() as EnvironmentRepository,
                    environmentDataStash = component.bindEnvironmentDataStashProvider.get() as EnvironmentDataStash,
                    restClient = component.restClientProvider.get() as RestClient,
                )
            // All six arguments are eager, including the AppVersionData DataStore from id 63.
            62 ->  AppVersionRepository(
                    apiService = component.bindGZApiServiceProvider.get() as GZApiService,
                    context = component.provideContextProvider.get() as Context,
                    applicationScope = component.provideAppScopeProvider.get() as CoroutineScope,
                    environmentDataStash = component.bindEnvironmentDataStashProvider.get() as EnvironmentDataStash,
                    urlProvider = component.bindURLProvider2Provider.get() as URLProvider,
                    appVersionData = component.bindAppVersionDataStoreProvider.get() as DataStore<AppVersionData>,
                )
            // App version DataStore with a SharedPreferences migration.
            63 -> {
                val context = component.provideContextProvider.get() as Context
                DataStoreFactory.create(
                    serializer = AppVersionDataSerializer(),
                    migrations = listOf(appVersionDataSharedPreferencesMigration(context)),
                    scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                    produceFile = DataStoreFileProducer(context, "app_version_data"),
                )
            }
            // Context, scope and the push registration DataStore are eager; API, config,
            // environment and URL access are lazy.
            64 ->  PushRepository(
                    apiService = DoubleCheck.lazy(component.bindGZApiServiceProvider),
                    configRepository = DoubleCheck.lazy(component.configRepositoryProvider),
                    context = component.provideContextProvider.get() as Context,
                    coroutineScope = component.provideAppScopeProvider.get() as CoroutineScope,
                    environmentRepository = DoubleCheck.lazy(component.bindEnvironmentRepositoryProvider),
                    pushRegistrationDataStore = component.bindPushRegistrationDataStoreProvider.get() as DataStore<PushRegistrationData>,
                    urlProvider = DoubleCheck.lazy(component.bindURLProvider2Provider),
                )
            // Push registration DataStore with a SharedPreferences migration.
            65 -> {
                val context = component.provideContextProvider.get() as Context
                DataStoreFactory.create(
                    serializer = PushRegistrationDataSerializer(),
                    migrations = listOf(pushRegistrationDataSharedPreferencesMigration(context)),
                    scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                    produceFile = DataStoreFileProducer(context, "push_registration_data"),
                )
            }
            // Passes this provider itself, not a built dependency, so the factory can reach the
            // public component and bindingId properties of this very instance.
            66 ->  DataDownloadWorkerFactory(this)
            // Like id 66, passes this provider itself.
            67 ->  PcapRegistrationWorkerFactory(this)
            // Context and scope are eager; the other nine arguments, including the
            // NotificationData DataStore, are lazy. This lets the manager be built without
            // ManifestRepository, PushRepository or the JSON logic orchestrator.
            68 ->  ConnectFirebaseMessagingManager(
                    context = component.provideContextProvider.get() as Context,
                    coroutineScope = component.provideAppScopeProvider.get() as CoroutineScope,
                    appStateRepository = DoubleCheck.lazy(component.bindAppStateRepositoryProvider),
                    brandManager = DoubleCheck.lazy(component.brandManagerProvider),
                    debugRepository = DoubleCheck.lazy(component.debugRepositoryProvider),
                    environmentDataStash = DoubleCheck.lazy(component.bindEnvironmentDataStashProvider),
                    jsonLogicOrchestrator = DoubleCheck.lazy(component.jsonLogicOrchestratorProvider),
                    locationRepository = DoubleCheck.lazy(component.locationRepositoryProvider),
                    manifestRepository = DoubleCheck.lazy(component.manifestRepositoryProvider),
                    notificationDataStore = DoubleCheck.lazy(component.bindNotificationDataStoreProvider),
                    pushRepository = DoubleCheck.lazy(component.pushRepositoryProvider),
                )
            // Context is eager and every repository is lazy, so building the orchestrator
            // constructs none of them.
            69 ->  JsonLogicOrchestrator(
                    context = component.provideContextProvider.get() as Context,
                    debugRepository = DoubleCheck.lazy(component.debugRepositoryProvider),
                    favoritesRepository = DoubleCheck.lazy(component.favoritesRepositoryProvider),
                    gzConnectHost = DoubleCheck.lazy(component.gzConnectHostProvider),
                    locationRepository = DoubleCheck.lazy(component.locationRepositoryProvider),
                    userProfileRepository = DoubleCheck.lazy(component.bindUserProfileRepositoryProvider),
                )
            // Notification DataStore with no migrations. In this file only
            // ConnectFirebaseMessagingManager takes it, and it takes it lazily.
            70 -> {
                val context = component.provideContextProvider.get() as Context
                DataStoreFactory.create(
                    serializer = NotificationDataSerializer(),
                    migrations = emptyList(),
                    scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                    produceFile = DataStoreFileProducer(context, "notification_data"),
                )
            }
            // Like id 66, passes this provider itself.
            71 ->  PcapUploadWorkerFactory(this)
            // Like id 66, passes this provider itself.
            72 ->  PushRegistrationWorkerFactory(this)
            // Needs only the application context.
            73 ->  CredentialRepository(context = component.provideContextProvider.get() as Context)
            // GZConnectHost and GZConnectData are fetched eagerly, but both keep their own
            // dependencies lazy, so this build stays short.
            74 ->  Auth0Module(
                    context = component.provideContextProvider.get() as Context,
                    appScope = component.provideAppScopeProvider.get() as CoroutineScope,
                    gzConnectHost = component.gzConnectHostProvider.get() as GZConnectHost,
                    gzConnectData = component.bindGZConnectDataProvider.get() as GZConnectData,
                )
            75 -> {
                // The environment data stash is requested but not passed on to the API.
                component.bindEnvironmentDataStashProvider.get() as EnvironmentDataStash
                GZConnectApi()
            }
            // DebugRepository is eager, which in turn builds, or reuses, the DebugData DataStore.
            76 ->  LocationHardwareUtil(
                    context = component.provideContextProvider.get() as Context,
                    debugRepository = component.debugRepositoryProvider.get() as DebugRepository,
                )
            // The reminders DataStore is eager; ConfigRepository is lazy.
            77 ->  RemindersRepository(
                    configRepository = DoubleCheck.lazy(component.configRepositoryProvider),
                    remindersDataStore = component.bindRemindersDataStoreProvider.get() as DataStore<RemindersData>,
                )
            // Reminders DataStore with no migrations.
            78 -> {
                val context = component.provideContextProvider.get() as Context
                DataStoreFactory.create(
                    serializer = RemindersDataSerializer(),
                    migrations = emptyList(),
                    scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                    produceFile = DataStoreFileProducer(context, "reminders_data"),
                )
            }
            // Needs no dependencies; each call yields a new NavTriggerRepository.
            79 ->  NavTriggerRepository()
            // ParkingRepository and RoutingRepository are eager, so building this orchestrator
            // builds LocationRepository (through parking) and the routing chain. Favorites,
            // location and places are lazy.
            80 ->  PlaceSearchOrchestrator(
                    favoritesRepository = DoubleCheck.lazy(component.favoritesRepositoryProvider),
                    locationRepository = DoubleCheck.lazy(component.locationRepositoryProvider),
                    parkingRepository = component.parkingRepositoryProvider.get() as ParkingRepository,
                    placesRepository = DoubleCheck.lazy(component.placesRepositoryProvider),
                    routingRepository = component.routingRepositoryProvider.get() as RoutingRepository,
                )
            // Takes the same three eager dependencies as WaitTimesDataSource: app scope, API
            // service and URLProvider.
            81 ->  BannerDataSource(
                    applicationScope = component.provideAppScopeProvider.get() as CoroutineScope,
                    apiService = component.bindGZApiServiceProvider.get() as GZApiService,
                    urlProvider = component.bindURLProvider2Provider.get() as URLProvider,
                )
            // The single dependency is the FeatureCalloutData DataStore from id 83.
            82 ->  FeatureCalloutRepository(component.bindFeatureCalloutDataStoreProvider.get() as DataStore<FeatureCalloutData>)
            // Feature callout DataStore with no migrations; its backing file name is
            // "new_feature_data", as passed to DataStoreFileProducer.
            83 -> {
                val context = component.provideContextProvider.get() as Context
                DataStoreFactory.create(
                    serializer = FeatureCalloutDataSerializer(),
                    migrations = emptyList(),
                    scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                    produceFile = DataStoreFileProducer(context, "new_feature_data"),
                )
            }
            // Both arguments are eager; the OnboardingData DataStore comes from id 85.
            84 ->  OnboardingRepository(
                    context = component.provideContextProvider.get() as Context,
                    onboardingDataStore = component.bindOnboardingDataStoreProvider.get() as DataStore<OnboardingData>,
                )
            // Onboarding DataStore with no migrations; with no file yet, reads return the
            // serializer's default value.
            85 -> {
                val context = component.provideContextProvider.get() as Context
                DataStoreFactory.create(
                    serializer = OnboardingDataSerializer(),
                    migrations = emptyList(),
                    scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                    produceFile = DataStoreFileProducer(context, "onboarding_data"),
                )
            }
            else -> throw AssertionError(bindingId)
        } as T
}
