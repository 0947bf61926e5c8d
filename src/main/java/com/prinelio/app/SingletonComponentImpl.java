package com.prinelio.app;

import androidx.hilt.work.HiltWorkerFactory;

import app.di.factory.BindingProvider;

import util.ProviderUtils;

import com.prinelio.auth0.Auth0Module;
import com.prinelio.core.app.ConnectApp_MembersInjector;
import com.prinelio.core.data.networking.gz.AccessTokenFetcher;
import com.prinelio.core.data.receiver.GeofenceReceiver;
import com.prinelio.core.data.receiver.GeofenceReceiver_MembersInjector;
import com.prinelio.core.data.repository.EnvironmentDataStash;
import com.prinelio.core.data.repository.GeofenceRepository;
import com.prinelio.core.data.repository.RemindersRepository;
import com.prinelio.core.platform.GZConnectHost;
import com.prinelio.core.ui.places.map.network.MapMarkerManager;
import com.prinelio.core.util.LocationHardwareUtil;
import com.prinelio.core.util.color.BrandManager;
import com.prinelio.core.util.navigation.ActionHandler;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Singleton-scoped graph. Every provider field is built once in the constructor, and each binding
 * is picked by the integer id passed to its provider, not by the field name. The id order and the
 * field order do not match, so an id must never be read off the field's position.
 */
public final class SingletonComponentImpl extends GozioApplication_HiltComponents.SingletonC {
  /**
   * Alias of this, handed to child builders so they share one singleton graph.
   */
  public final SingletonComponentImpl singletonComponent = this;

  public final ApplicationContextModule contextModule;

  public final BindingProvider controllerProvider;

  public final Provider binding1Provider;

  public final Provider binding5Provider;

  public final Provider binding7Provider;

  public final Provider geofencingClientProvider;

  public final Provider appContextProvider;

  public final BindingProvider coroutineScopeProvider;

  public final Provider environmentDataStashProvider;

  public final Provider dataLoadRepositoryProvider;

  public final Provider binding4Provider;

  public final Provider binding12Provider;

  public final Provider binding13Provider;

  public final Provider binding14Provider;

  public final Provider brandManagerProvider;

  public final Provider binding17Provider;

  public final BindingProvider uiStateProvider;

  public final Provider binding18Provider;

  public final Provider binding19Provider;

  public final Provider binding21Provider;

  public final DelegateFactory accessTokenFetcherProvider2;

  public final Provider binding24Provider;

  public final Provider accessTokenFetcherProvider;

  public final Provider binding25Provider;

  public final Provider searchRepositoryProvider;

  public final Provider binding26Provider;

  public final Provider binding15Provider;

  public final Provider binding28Provider;

  public final Provider binding30Provider;

  public final Provider binding32Provider;

  public final Provider binding31Provider;

  public final Provider handlerProvider;

  public final Provider binding34Provider;

  public final Provider binding36Provider;

  public final Provider binding39Provider;

  public final Provider appControlsRepositoryProvider;

  public final Provider binding40Provider;

  public final Provider placesRepositoryProvider;

  public final Provider locationRepositoryProvider;

  public final Provider binding42Provider;

  public final Provider favoritesRepositoryProvider;

  public final Provider binding43Provider;

  public final Provider mapMarkerManagerProvider;

  public final Provider binding45Provider;

  public final Provider binding46Provider;

  public final Provider binding48Provider;

  public final Provider binding47Provider;

  public final Provider manifestRepositoryProvider;

  public final Provider deepLinkRepositoryProvider;

  public final Provider binding51Provider;

  public final Provider binding52Provider;

  public final Provider routingRepositoryProvider;

  public final Provider geofenceRepositoryProvider;

  public final Provider binding55Provider;

  public final Provider userProfileRepositoryProvider;

  public final Provider gzConnectHostProvider;

  public final Provider binding58Provider;

  public final Provider parkingRepositoryProvider;

  public final Provider welcomeRepositoryProvider;

  public final Provider binding60Provider;

  public final Provider binding61Provider;

  public final Provider binding59Provider;

  public final Provider actionHandlerProvider;

  public final Provider binding63Provider;

  public final Provider appVersionRepositoryProvider;

  public final Provider binding65Provider;

  public final Provider pushRepositoryProvider;

  public final Provider dataDownloadWorkerProvider;

  public final BindingProvider mapHolderProvider;

  public final Provider binding70Provider;

  public final BindingProvider clientProvider;

  public final Provider pcapRegistrationWorkerProvider;

  public final Provider pcapUploadWorkerProvider;

  public final Provider pushRegistrationWorkerProvider;

  public final Provider credentialsRepositoryProvider;

  public final Provider auth0ModuleProvider;

  public final Provider binding75Provider;

  public final Provider locationHardwareUtilProvider;

  public final Provider binding78Provider;

  public final Provider remindersRepositoryProvider;

  public final Provider binding79Provider;

  public final Provider binding80Provider;

  public final Provider binding81Provider;

  public final Provider binding83Provider;

  public final Provider binding82Provider;

  public final Provider binding85Provider;

  public final Provider binding84Provider;

  /**
   * The assignment order matters. A provider's get() may read other provider fields of this
   * component, so a field must be assigned before any binding that reads it can be resolved.
   * Nothing calls get() during construction, so the order only has to be complete before the first
   * lookup.
   */
  public SingletonComponentImpl(ApplicationContextModule contextModuleParam) {
    this.contextModule = contextModuleParam;
    // This is a plain BindingProvider with no caching wrapper, so every get() produces a new
    // instance.
    controllerProvider = new BindingProvider(this, 2);
    binding1Provider = ProviderUtils.create(this, 1);
    binding5Provider = ProviderUtils.create(this, 5);
    binding7Provider = ProviderUtils.create(this, 7);
    // SingleCheck caches the first value it produces but does not lock, so two threads racing may
    // each build one. Only bindings where an extra build does no harm belong here.
    geofencingClientProvider = SingleCheck.provider(new BindingProvider(this, 9));
    appContextProvider = SingleCheck.provider(new BindingProvider(this, 8));
    coroutineScopeProvider = new BindingProvider(this, 10);
    environmentDataStashProvider = ProviderUtils.create(this, 11);
    dataLoadRepositoryProvider = SingleCheck.provider(new BindingProvider(this, 6));
    binding4Provider = ProviderUtils.create(this, 4);
    binding12Provider = ProviderUtils.create(this, 12);
    binding13Provider = ProviderUtils.create(this, 13);
    binding14Provider = ProviderUtils.create(this, 14);
    brandManagerProvider = SingleCheck.provider(new BindingProvider(this, 3));
    binding17Provider = ProviderUtils.create(this, 17);
    uiStateProvider = new BindingProvider(this, 16);
    binding18Provider = ProviderUtils.create(this, 18);
    binding19Provider = ProviderUtils.create(this, 19);
    binding21Provider = ProviderUtils.create(this, 21);
    // This is the delegate placeholder for a dependency cycle. Bindings 23 and 24 can hold the
    // delegate before it has a target, as long as none of them calls get() before the delegate is
    // set below.
    this.accessTokenFetcherProvider2 = new DelegateFactory<>();
    binding24Provider = ProviderUtils.create(this, 24);
    accessTokenFetcherProvider = ProviderUtils.create(this, 23);
    // Binding 22 is installed late through the delegate factory.
    DelegateFactory delegateFactory = this.accessTokenFetcherProvider2;
    Provider provider = ProviderUtils.create(this, 22);
    // The delegate may be set only once. A second assignment throws, so that a provider already
    // handed out is never retargeted.
    if (delegateFactory.delegate != null) {
      throw new IllegalStateException();
    }
    delegateFactory.delegate = provider;
    binding25Provider = ProviderUtils.create(this, 25);
    // The search repository is created after the delegate is set, so it sees a delegate that
    // already has a target.
    searchRepositoryProvider = ProviderUtils.create(this, 20);
    binding26Provider = ProviderUtils.create(this, 26);
    binding15Provider = ProviderUtils.create(this, 15);
    binding28Provider = ProviderUtils.create(this, 28);
    binding30Provider = ProviderUtils.create(this, 30);
    binding32Provider = ProviderUtils.create(this, 32);
    binding31Provider = ProviderUtils.create(this, 31);
    handlerProvider = SingleCheck.provider(new BindingProvider(this, 33));
    binding34Provider = ProviderUtils.create(this, 34);
    binding36Provider = ProviderUtils.create(this, 36);
    binding39Provider = ProviderUtils.create(this, 39);
    appControlsRepositoryProvider = ProviderUtils.create(this, 38);
    binding40Provider = ProviderUtils.create(this, 40);
    placesRepositoryProvider = ProviderUtils.create(this, 41);
    locationRepositoryProvider = ProviderUtils.create(this, 37);
    binding42Provider = ProviderUtils.create(this, 42);
    favoritesRepositoryProvider = ProviderUtils.create(this, 35);
    binding43Provider = ProviderUtils.create(this, 43);
    mapMarkerManagerProvider = ProviderUtils.create(this, 44);
    binding45Provider = ProviderUtils.create(this, 45);
    binding46Provider = ProviderUtils.create(this, 46);
    binding48Provider = ProviderUtils.create(this, 48);
    binding47Provider = ProviderUtils.create(this, 47);
    manifestRepositoryProvider = ProviderUtils.create(this, 29);
    deepLinkRepositoryProvider = SingleCheck.provider(new BindingProvider(this, 27));
    binding51Provider = ProviderUtils.create(this, 51);
    // DoubleCheck locks on the first get(), so exactly one instance exists per component even with
    // threads racing. Use it for true singletons such as repositories that hold shared state.
    binding52Provider = DoubleCheck.provider(new BindingProvider(this, 52));
    routingRepositoryProvider = DoubleCheck.provider(new BindingProvider(this, 50));
    geofenceRepositoryProvider = DoubleCheck.provider(new BindingProvider(this, 49));
    binding55Provider = DoubleCheck.provider(new BindingProvider(this, 55));
    userProfileRepositoryProvider = SingleCheck.provider(new BindingProvider(this, 54));
    gzConnectHostProvider = DoubleCheck.provider(new BindingProvider(this, 53));
    binding58Provider = DoubleCheck.provider(new BindingProvider(this, 58));
    parkingRepositoryProvider = DoubleCheck.provider(new BindingProvider(this, 57));
    welcomeRepositoryProvider = DoubleCheck.provider(new BindingProvider(this, 56));
    binding60Provider = DoubleCheck.provider(new BindingProvider(this, 60));
    binding61Provider = DoubleCheck.provider(new BindingProvider(this, 61));
    binding59Provider = DoubleCheck.provider(new BindingProvider(this, 59));
    // Id 0 is wired near the end of the constructor because the action handler depends on
    // repositories that are assigned above it.
    actionHandlerProvider = DoubleCheck.provider(new BindingProvider(this, 0));
    binding63Provider = DoubleCheck.provider(new BindingProvider(this, 63));
    appVersionRepositoryProvider = DoubleCheck.provider(new BindingProvider(this, 62));
    binding65Provider = DoubleCheck.provider(new BindingProvider(this, 65));
    pushRepositoryProvider = DoubleCheck.provider(new BindingProvider(this, 64));
    dataDownloadWorkerProvider = SingleCheck.provider(new BindingProvider(this, 66));
    // These are uncached, so the map holder and client are rebuilt on every get(). Binding 70 is
    // cached.
    mapHolderProvider = new BindingProvider(this, 69);
    binding70Provider = DoubleCheck.provider(new BindingProvider(this, 70));
    clientProvider = new BindingProvider(this, 68);
    pcapRegistrationWorkerProvider = SingleCheck.provider(new BindingProvider(this, 67));
    pcapUploadWorkerProvider = SingleCheck.provider(new BindingProvider(this, 71));
    pushRegistrationWorkerProvider = SingleCheck.provider(new BindingProvider(this, 72));
    credentialsRepositoryProvider = DoubleCheck.provider(new BindingProvider(this, 73));
    auth0ModuleProvider = ProviderUtils.create(this, 74);
    binding75Provider = ProviderUtils.create(this, 75);
    locationHardwareUtilProvider = SingleCheck.provider(new BindingProvider(this, 76));
    binding78Provider = ProviderUtils.create(this, 78);
    remindersRepositoryProvider = SingleCheck.provider(new BindingProvider(this, 77));
    binding79Provider = ProviderUtils.create(this, 79);
    binding80Provider = ProviderUtils.create(this, 80);
    binding81Provider = ProviderUtils.create(this, 81);
    binding83Provider = ProviderUtils.create(this, 83);
    binding82Provider = ProviderUtils.create(this, 82);
    binding85Provider = ProviderUtils.create(this, 85);
    binding84Provider = ProviderUtils.create(this, 84);
  }

  @Override
  public final AccessTokenFetcher accessTokenFetcher() {
    return (AccessTokenFetcher) accessTokenFetcherProvider.get();
  }

  @Override
  public final GZConnectHost gzConnectHost() {
    return (GZConnectHost) gzConnectHostProvider.get();
  }

  @Override
  public final ServiceComponentBuilderImpl serviceComponentBuilder() {
    return new ServiceComponentBuilderImpl(singletonComponent);
  }

  /**
   * Every repository is injected as a Lazy, so none of them is built while the Application starts.
   * Each one is built on its first get() and then kept by the Lazy.
   */
  @Override
  public final void injectApplication(GozioApplication application) {
    ConnectApp_MembersInjector.injectActionHandler(application, DoubleCheck.lazy(actionHandlerProvider));
    ConnectApp_MembersInjector.injectAppControlsRepository(application, DoubleCheck.lazy(appControlsRepositoryProvider));
    ConnectApp_MembersInjector.injectAppVersionRepository(application, DoubleCheck.lazy(appVersionRepositoryProvider));
    ConnectApp_MembersInjector.injectDataLoadRepository(application, DoubleCheck.lazy(dataLoadRepositoryProvider));
    ConnectApp_MembersInjector.injectEnvironmentDataStash(application, DoubleCheck.lazy(environmentDataStashProvider));
    ConnectApp_MembersInjector.injectFavoritesRepository(application, DoubleCheck.lazy(favoritesRepositoryProvider));
    ConnectApp_MembersInjector.injectLocationRepository(application, DoubleCheck.lazy(locationRepositoryProvider));
    ConnectApp_MembersInjector.injectManifestRepository(application, DoubleCheck.lazy(manifestRepositoryProvider));
    ConnectApp_MembersInjector.injectParkingRepository(application, DoubleCheck.lazy(parkingRepositoryProvider));
    ConnectApp_MembersInjector.injectPushRepository(application, DoubleCheck.lazy(pushRepositoryProvider));
    ConnectApp_MembersInjector.injectRoutingRepository(application, DoubleCheck.lazy(routingRepositoryProvider));
    ConnectApp_MembersInjector.injectSearchRepository(application, DoubleCheck.lazy(searchRepositoryProvider));
    ConnectApp_MembersInjector.injectUserProfileRepository(application, DoubleCheck.lazy(userProfileRepositoryProvider));
    ConnectApp_MembersInjector.injectWelcomeRepository(application, DoubleCheck.lazy(welcomeRepositoryProvider));
    // Worker factories keyed by worker class name.
    MapBuilder builder = new MapBuilder<>(4);
    Map contributions = builder.contributions;
    contributions.put("com.prinelio.core.data.worker.DataDownloadWorker", dataDownloadWorkerProvider);
    contributions.put("com.prinelio.core.data.worker.pcap.PcapRegistrationWorker", pcapRegistrationWorkerProvider);
    contributions.put("com.prinelio.core.data.worker.pcap.PcapUploadWorker", pcapUploadWorkerProvider);
    contributions.put("com.prinelio.core.data.worker.PushRegistrationWorker", pushRegistrationWorkerProvider);
    // The map is never empty here. The empty branch only avoids wrapping an empty map.
    Map map = contributions.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(contributions);
    ConnectApp_MembersInjector.injectWorkerFactory(application, new HiltWorkerFactory(map));
    ConnectApp_MembersInjector.injectCredentialsRepository(application, DoubleCheck.lazy(credentialsRepositoryProvider));
  }

  @Override
  public final MapMarkerManager mapMarkerManager() {
    return (MapMarkerManager) mapMarkerManagerProvider.get();
  }

  @Override
  public final void injectGeofenceReceiver(GeofenceReceiver receiver) {
    // The receiver gets the instance directly rather than a Lazy, so the geofence repository is
    // built when the receiver is injected.
    GeofenceReceiver_MembersInjector.injectGeofenceRepository(receiver, (GeofenceRepository) geofenceRepositoryProvider.get());
  }

  @Override
  public final EnvironmentDataStash environmentDataStash() {
    return (EnvironmentDataStash) environmentDataStashProvider.get();
  }

  @Override
  public final LocationHardwareUtil locationHardwareUtil() {
    return (LocationHardwareUtil) locationHardwareUtilProvider.get();
  }

  @Override
  public final RemindersRepository remindersRepository() {
    return (RemindersRepository) remindersRepositoryProvider.get();
  }

  @Override
  public final ActionHandler actionHandler() {
    return (ActionHandler) actionHandlerProvider.get();
  }

  @Override
  public final BrandManager brandManager() {
    return (BrandManager) brandManagerProvider.get();
  }

  @Override
  public final Set getDisabledModules() {
    return Collections.emptySet();
  }

  @Override
  public final ActivityRetainedComponentBuilderImpl retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilderImpl(singletonComponent);
  }

  @Override
  public final Auth0Module auth0Module() {
    return (Auth0Module) auth0ModuleProvider.get();
  }
}
