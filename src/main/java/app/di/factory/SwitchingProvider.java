/*
 * Builds dependency-injected objects on demand from a fixed integer id, mostly screen view models
 * and, for id 5, a PermissionUtil. Each instance is bound to one singleton component, one
 * view-model component and one id, and a call to get() switches on that id to run a single
 * constructor. Constructor arguments come from the singleton component's providers, from the
 * view-model component's saved-state handle and providers, or from helpers built on the spot. Some
 * dependencies are resolved at once with get(), while others are wrapped with DoubleCheck.lazy so
 * they resolve only when the built object first asks for them.
 */
package app.di.factory;

import androidx.lifecycle.SavedStateHandle;

import com.prinelio.app.SingletonComponentImpl;
import com.prinelio.app.ViewModelComponentImpl;
import com.prinelio.core.ui.about.AboutViewModel;
import com.prinelio.core.ui.about.ClientSettingsViewModel;
import com.prinelio.core.ui.appointment.AppointmentViewModel;
import com.prinelio.core.ui.base.BaseActivityViewModel;
import com.prinelio.core.ui.care.booking.PriviBexViewModel;
import com.prinelio.core.ui.care.map.MelreTraViewModel;
import com.prinelio.core.ui.care.reason.ReasonForVisitViewModel;
import com.prinelio.core.ui.dashboard.DashboardViewModel;
import com.prinelio.core.ui.debug.DebugSettingsViewModel;
import com.prinelio.core.ui.debug.data.ChangeDataViewModel;
import com.prinelio.core.ui.debug.inappupdate.InAppUpdateSettingsViewModel;
import com.prinelio.core.ui.debug.location.MockLocationViewModel;
import com.prinelio.core.ui.debug.logs.LogViewerViewModel;
import com.prinelio.core.ui.debug.notification.NotificationTestViewModel;
import com.prinelio.core.ui.debug.pcap.PcapListViewModel;
import com.prinelio.core.ui.debug.pcap.PcapSiteListViewModel;
import com.prinelio.core.ui.debug.pcap.PcapUploadViewModel;
import com.prinelio.core.ui.debug.search.SearchDebugViewModel;
import com.prinelio.core.ui.ehr.AldeVikViewModel;
import com.prinelio.core.ui.indoor.IndoorMapVMHelper;
import com.prinelio.core.ui.indoor.TooltipDialogViewModel;
import com.prinelio.core.ui.indoor.pcap.ZalviNorViewModel;
import com.prinelio.core.ui.indoor.window.IndoorMapWindowViewModel;
import com.prinelio.core.ui.main.MainViewModel;
import com.prinelio.core.ui.media.MediaViewModel;
import com.prinelio.core.ui.more.MoreMenuViewModel;
import com.prinelio.core.ui.nav.IndoorNavViewModel;
import com.prinelio.core.ui.nav.ParkingArrivalExternalNavViewModel;
import com.prinelio.core.ui.nav.ParkingArrivalViewModel;
import com.prinelio.core.ui.nav.StartNavViewModel;
import com.prinelio.core.ui.navbar.NavBarViewModel;
import com.prinelio.core.ui.parking.spot.SpotParkingViewModel;
import com.prinelio.core.ui.permission.PermissionDisclosureViewModel;
import com.prinelio.core.ui.places.map.indoor.IndoorMapViewModel;
import com.prinelio.core.ui.places.map.network.NetworkMapViewModel;
import com.prinelio.core.ui.places.search.PlaceSearchViewModel;
import com.prinelio.core.ui.providers.detail.ProviderDetailViewModel;
import com.prinelio.core.ui.providers.filter.ProviderFiltersViewModel;
import com.prinelio.core.ui.providers.landing.ProviderSearchLandingViewModel;
import com.prinelio.core.ui.providers.search.ProviderSearchViewModel;
import com.prinelio.core.ui.saved.places.SavedPlacesViewModel;
import com.prinelio.core.ui.saved.providers.SavedProvidersViewModel;
import com.prinelio.core.ui.search.filter.gender.GenderFilterViewModel;
import com.prinelio.core.ui.search.filter.insurance.InsuranceFilterViewModel;
import com.prinelio.core.ui.search.filter.language.LanguageFilterViewModel;
import com.prinelio.core.ui.search.filter.location.LocationFilterViewModel;
import com.prinelio.core.ui.search.filter.site.SiteFilterViewModel;
import com.prinelio.core.ui.search.filter.specialty.SpecialtyFilterViewModel;
import com.prinelio.core.ui.startup.StartupViewModel;
import com.prinelio.core.ui.webview.WebViewViewModel;
import com.prinelio.core.ui.welcome.ContinueNavViewModel;
import com.prinelio.core.ui.welcome.WelcomeViewModel;
import com.prinelio.core.util.DateTimeUtil;
import com.prinelio.core.util.PermissionUtil;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Implements dagger.internal.Provider with a raw type, so get() returns Object and the caller must
 * cast to whatever type the chosen id constructs. The class keeps no cache: every call to get()
 * runs a constructor again, so two calls on the same instance return two distinct objects.
 */
public final class SwitchingProvider implements Provider {
    /**
     * Source of application-wide providers for nearly every case. It is read on each get() call
     * rather than copied, so the providers it holds at call time are the ones used.
     */
    public final SingletonComponentImpl singletonImpl;

    /**
     * Supplies the per-view-model pieces: the saved-state handle, the permissionUtilProvider, the
     * static location-detail helper factory and, in case 46, a second route to a singleton
     * component. Cases that never touch it, such as 20, still work if it is null.
     */
    public final ViewModelComponentImpl viewModelImpl;

    /**
     * Selects the constructor that get() runs. Only 0 through 51 are handled; any other value is
     * accepted here and fails later, when get() reaches the default branch.
     */
    public final int switchId;

    /**
     * Stores its three arguments without checking them. A null component only causes a
     * NullPointerException inside get(), and only for ids whose case dereferences it. For example,
     * id 20 reads neither field, while id 12 reads only singletonImpl.
     */
    public SwitchingProvider(SingletonComponentImpl singletonImpl, ViewModelComponentImpl viewModelImpl, int switchId) {
        this.singletonImpl = singletonImpl;
        this.viewModelImpl = viewModelImpl;
        this.switchId = switchId;
    }

    @Override
    public final Object get() {
        // The switch routes by id alone. Arguments are passed by position, so each case's argument
        // order must match its constructor's parameter order. A provider.get() argument is
        // resolved during construction, while a DoubleCheck.lazy argument is a new Lazy created
        // per call that resolves once, on its first get(), and then caches the value for that
        // object only.
        switch (switchId) {
        // All four repositories are passed lazily, so building this view model resolves none of
        // them. Each resolves the first time the view model reads its Lazy.
        case 0: {
            return new AboutViewModel(
                    DoubleCheck.lazy(singletonImpl.configRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.bindDataLoadRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.bindEnvironmentDataStashProvider),
                    DoubleCheck.lazy(singletonImpl.manifestRepositoryProvider)
            );
        }
        // Combines the saved-state handle with a DateTimeUtil built here from the context. It is a
        // new instance on every call, not one shared through a provider. Deep-link and nav-trigger
        // dependencies are deferred, while the physicians and places repositories resolve at once.
        case 1: {
            return new AppointmentViewModel(viewModelImpl.savedStateHandle,
                    new DateTimeUtil(singletonImpl.provideContextProvider.get()),
                    DoubleCheck.lazy(singletonImpl.deepLinkRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.navTriggerRepositoryProvider),
                    singletonImpl.physiciansRepositoryProvider.get(),
                    singletonImpl.placesRepositoryProvider.get()
            );
        }
        // Only the nav-trigger repository resolves during construction. The other four
        // repositories wait until the view model first uses them.
        case 2: {
            return new BaseActivityViewModel(
                    DoubleCheck.lazy(singletonImpl.locationRepositoryProvider),
                    singletonImpl.navTriggerRepositoryProvider.get(),
                    DoubleCheck.lazy(singletonImpl.parkingRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.placesRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.remindersRepositoryProvider)
            );
        }
        // Apart from the saved-state handle, every dependency is deferred.
        case 3: {
            return new PriviBexViewModel(viewModelImpl.savedStateHandle,
                    DoubleCheck.lazy(singletonImpl.careRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.placesRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.placeSearchOrchestratorProvider)
            );
        }
        // The largest mix among the view models: context, dispatcher provider, saved-state handle,
        // a location-detail helper made by the view-model component's static factory, and the
        // permission utility are all ready at construction. The other nine dependencies are lazy,
        // so a failure in one of them shows up only when the view model first reads it, not here.
        case 4: {
            return new MelreTraViewModel(singletonImpl.provideContextProvider.get(),
                    viewModelImpl.savedStateHandle,
                    singletonImpl.dispatcherProviderProvider.get(),
                    ViewModelComponentImpl.createLocationDetailVMHelper(viewModelImpl),
                    DoubleCheck.lazy(singletonImpl.actionHandlerProvider),
                    DoubleCheck.lazy(singletonImpl.careRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.configRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.debugRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.locationRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.bindOptionRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.parkingRepositoryProvider),
                    viewModelImpl.permissionUtilProvider.get(),
                    DoubleCheck.lazy(singletonImpl.placesRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.placeSearchOrchestratorProvider)
            );
        }
        // The only case that builds something other than a view model. It takes the context and
        // the gzConnectHost value and no view-model-scoped state, so it depends only on
        // singletonImpl.
        case 5: {
            return new PermissionUtil(singletonImpl.provideContextProvider.get(),
                    singletonImpl.gzConnectHostProvider.get()
            );
        }
        // Data-load, deep-link and nav-trigger dependencies are deferred. The environment stash
        // and repository, manifest and push dependencies resolve during construction.
        case 6: {
            return new ChangeDataViewModel(DoubleCheck.lazy(singletonImpl.bindDataLoadRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.deepLinkRepositoryProvider),
                    singletonImpl.bindEnvironmentDataStashProvider.get(),
                    singletonImpl.bindEnvironmentRepositoryProvider.get(),
                    singletonImpl.manifestRepositoryProvider.get(),
                    singletonImpl.pushRepositoryProvider.get(),
                    DoubleCheck.lazy(singletonImpl.navTriggerRepositoryProvider)
            );
        }
        // Eight arguments. Deep-link and nav-trigger are the only lazy ones, and the gzConnectHost
        // value is passed alongside the repositories.
        case 7: {
            return new ClientSettingsViewModel(DoubleCheck.lazy(singletonImpl.deepLinkRepositoryProvider),
                    singletonImpl.bindEnvironmentDataStashProvider.get(),
                    singletonImpl.bindEnvironmentRepositoryProvider.get(),
                    singletonImpl.manifestRepositoryProvider.get(),
                    singletonImpl.pcapsRepositoryProvider.get(),
                    DoubleCheck.lazy(singletonImpl.navTriggerRepositoryProvider),
                    singletonImpl.gzConnectHostProvider.get(),
                    singletonImpl.pushRepositoryProvider.get()
            );
        }
        // Both dependencies are lazy, so construction resolves nothing from the singleton
        // component.
        case 8: {
            return new ContinueNavViewModel(DoubleCheck.lazy(singletonImpl.placesRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.routingRepositoryProvider)
            );
        }
        // Fourteen arguments. The banner data source, dashboard repository, dispatcher provider,
        // gzConnectHost, JSON-logic orchestrator and location repository resolve now, and the
        // seven remaining repositories are deferred.
        case 9: {
            return new DashboardViewModel(singletonImpl.provideContextProvider.get(),
                    singletonImpl.bannerDataSourceProvider.get(),
                    DoubleCheck.lazy(singletonImpl.careRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.configRepositoryProvider),
                    singletonImpl.dashboardRepositoryProvider.get(),
                    DoubleCheck.lazy(singletonImpl.debugRepositoryProvider),
                    singletonImpl.dispatcherProviderProvider.get(),
                    DoubleCheck.lazy(singletonImpl.favoritesRepositoryProvider),
                    singletonImpl.gzConnectHostProvider.get(),
                    singletonImpl.jsonLogicOrchestratorProvider.get(),
                    singletonImpl.locationRepositoryProvider.get(),
                    DoubleCheck.lazy(singletonImpl.navTriggerRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.placesRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.bindWaitTimesDataSourceProvider)
            );
        }
        // Every one of its eleven dependencies is resolved with get() at construction, and none is
        // lazy. Any failing provider in this list therefore stops the view model from being built
        // at all.
        case 10: {
            return new DebugSettingsViewModel(singletonImpl.appControlsRepositoryProvider.get(),
                    singletonImpl.debugRepositoryProvider.get(),
                    singletonImpl.bindEnvironmentDataStashProvider.get(),
                    singletonImpl.locationRepositoryProvider.get(),
                    singletonImpl.locationHardwareUtilProvider.get(),
                    singletonImpl.manifestRepositoryProvider.get(),
                    singletonImpl.pcapsRepositoryProvider.get(),
                    singletonImpl.placesRepositoryProvider.get(),
                    singletonImpl.welcomeRepositoryProvider.get(),
                    singletonImpl.gzConnectHostProvider.get(),
                    singletonImpl.pushRepositoryProvider.get()
            );
        }
        // All four dependencies resolve at once, including the shared-preferences binding and the
        // credential repository.
        case 11: {
            return new AldeVikViewModel(singletonImpl.dispatcherProviderProvider.get(),
                    singletonImpl.gzConnectHostProvider.get(),
                    singletonImpl.bindSharedPreferencesProvider.get(),
                    singletonImpl.credentialRepositoryProvider.get()
            );
        }
        // One of several single-argument filter view models that take only the physicians
        // repository; ids 12, 17, 18 and 45 follow this pattern.
        case 12: {
            return new GenderFilterViewModel(singletonImpl.physiciansRepositoryProvider.get());
        }
        // Needs only the app-version repository, resolved immediately.
        case 13: {
            return new InAppUpdateSettingsViewModel(singletonImpl.appVersionRepositoryProvider.get());
        }
        // Six repositories, all resolved at construction. The feature-callout repository is passed
        // last, after places.
        case 14: {
            return new IndoorMapViewModel(singletonImpl.favoritesRepositoryProvider.get(),
                    singletonImpl.locationRepositoryProvider.get(),
                    singletonImpl.parkingRepositoryProvider.get(),
                    singletonImpl.pcapsRepositoryProvider.get(),
                    singletonImpl.placesRepositoryProvider.get(),
                    singletonImpl.featureCalloutRepositoryProvider.get()
            );
        }
        // Only the manifest repository is lazy. The stash, location, pcaps, place-search
        // orchestrator and places resolve now.
        case 15: {
            return new IndoorMapWindowViewModel(singletonImpl.bindEnvironmentDataStashProvider.get(),
                    singletonImpl.locationRepositoryProvider.get(),
                    DoubleCheck.lazy(singletonImpl.manifestRepositoryProvider),
                    singletonImpl.pcapsRepositoryProvider.get(),
                    singletonImpl.placeSearchOrchestratorProvider.get(),
                    singletonImpl.placesRepositoryProvider.get()
            );
        }
        // Seven dependencies resolve at construction. Routing is the one deferred until first use.
        case 16: {
            return new IndoorNavViewModel(singletonImpl.appControlsRepositoryProvider.get(),
                    singletonImpl.bindEnvironmentDataStashProvider.get(),
                    singletonImpl.favoritesRepositoryProvider.get(),
                    singletonImpl.locationRepositoryProvider.get(),
                    singletonImpl.parkingRepositoryProvider.get(),
                    singletonImpl.pcapsRepositoryProvider.get(),
                    singletonImpl.placesRepositoryProvider.get(),
                    DoubleCheck.lazy(singletonImpl.routingRepositoryProvider)
            );
        }
        // Same single-argument shape as id 12.
        case 17: {
            return new InsuranceFilterViewModel(singletonImpl.physiciansRepositoryProvider.get());
        }
        // Same single-argument shape as id 12.
        case 18: {
            return new LanguageFilterViewModel(singletonImpl.physiciansRepositoryProvider.get());
        }
        // Pairs a deferred nav-trigger repository with an eagerly resolved physicians repository.
        case 19: {
            return new LocationFilterViewModel(DoubleCheck.lazy(singletonImpl.navTriggerRepositoryProvider),
                    singletonImpl.physiciansRepositoryProvider.get()
            );
        }
        // Takes no arguments and reads neither component field, so it is the one case that
        // succeeds whatever the stored components are.
        case 20: {
            return new LogViewerViewModel();
        }
        // All five repositories are lazy, so building the main view model resolves nothing up
        // front.
        case 21: {
            return new MainViewModel(DoubleCheck.lazy(singletonImpl.appVersionRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.configRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.bindDataLoadRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.manifestRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.welcomeRepositoryProvider)
            );
        }
        // Receives only the view-model component's saved-state handle.
        case 22: {
            return new MediaViewModel(viewModelImpl.savedStateHandle);
        }
        // The application scope comes from provideAppScopeProvider and resolves now, as do
        // location and places. The environment stash is deferred.
        case 23: {
            return new MockLocationViewModel(singletonImpl.provideAppScopeProvider.get(),
                    DoubleCheck.lazy(singletonImpl.bindEnvironmentDataStashProvider),
                    singletonImpl.locationRepositoryProvider.get(),
                    singletonImpl.placesRepositoryProvider.get()
            );
        }
        // The action handler is deferred. The JSON-logic orchestrator and menu repository resolve
        // at construction.
        case 24: {
            return new MoreMenuViewModel(DoubleCheck.lazy(singletonImpl.actionHandlerProvider),
                    singletonImpl.jsonLogicOrchestratorProvider.get(),
                    singletonImpl.menuRepositoryProvider.get()
            );
        }
        // Saved-state handle first, then a mix of three eager dependencies (JSON-logic
        // orchestrator, location, nav bar) and four lazy ones.
        case 25: {
            return new NavBarViewModel(viewModelImpl.savedStateHandle,
                    DoubleCheck.lazy(singletonImpl.actionHandlerProvider),
                    singletonImpl.jsonLogicOrchestratorProvider.get(),
                    singletonImpl.locationRepositoryProvider.get(),
                    singletonImpl.bindNavBarRepositoryProvider.get(),
                    DoubleCheck.lazy(singletonImpl.navTriggerRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.parkingRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.remindersRepositoryProvider)
            );
        }
        // Four dependencies, all resolved at construction, including the place-search
        // orchestrator.
        case 26: {
            return new NetworkMapViewModel(singletonImpl.configRepositoryProvider.get(),
                    singletonImpl.locationRepositoryProvider.get(),
                    singletonImpl.placeSearchOrchestratorProvider.get(),
                    singletonImpl.placesRepositoryProvider.get()
            );
        }
        // The messaging manager is deferred, so it is only resolved if the view model actually
        // reaches for it. Location resolves at once.
        case 27: {
            return new NotificationTestViewModel(singletonImpl.locationRepositoryProvider.get(),
                    DoubleCheck.lazy(singletonImpl.connectFirebaseMessagingManagerProvider)
            );
        }
        // Like id 29 but with the saved-state handle first and routing deferred rather than eager.
        case 28: {
            return new ParkingArrivalExternalNavViewModel(viewModelImpl.savedStateHandle,
                    singletonImpl.parkingRepositoryProvider.get(),
                    singletonImpl.placesRepositoryProvider.get(),
                    DoubleCheck.lazy(singletonImpl.routingRepositoryProvider)
            );
        }
        // Four repositories, all resolved at construction.
        case 29: {
            return new ParkingArrivalViewModel(singletonImpl.parkingRepositoryProvider.get(),
                    singletonImpl.placesRepositoryProvider.get(),
                    singletonImpl.routingRepositoryProvider.get(),
                    singletonImpl.welcomeRepositoryProvider.get()
            );
        }
        // Handle plus three dependencies, all eager, including the nav-trigger repository that
        // most other cases defer.
        case 30: {
            return new PcapListViewModel(viewModelImpl.savedStateHandle,
                    singletonImpl.bindEnvironmentDataStashProvider.get(),
                    singletonImpl.navTriggerRepositoryProvider.get(),
                    singletonImpl.pcapsRepositoryProvider.get()
            );
        }
        // The saved-state handle is the last argument here, unlike the cases that pass it first.
        // Reordering it would break the positional match with the constructor.
        case 31: {
            return new ZalviNorViewModel(singletonImpl.actionHandlerProvider.get(),
                    singletonImpl.pcapsRepositoryProvider.get(),
                    singletonImpl.placesRepositoryProvider.get(),
                    singletonImpl.locationRepositoryProvider.get(),
                    viewModelImpl.savedStateHandle
            );
        }
        // Needs only the places repository.
        case 32: {
            return new PcapSiteListViewModel(singletonImpl.placesRepositoryProvider.get());
        }
        // Needs only the pcaps repository.
        case 33: {
            return new PcapUploadViewModel(singletonImpl.pcapsRepositoryProvider.get());
        }
        // Location is deferred, while the permission utility from the view-model component
        // resolves at once.
        case 34: {
            return new PermissionDisclosureViewModel(viewModelImpl.savedStateHandle,
                    DoubleCheck.lazy(singletonImpl.locationRepositoryProvider),
                    viewModelImpl.permissionUtilProvider.get()
            );
        }
        // Eighteen arguments, the largest case. The context, the freshly made location-detail
        // helper, debug, dispatcher, pcaps, permission utility, places and type-ahead are ready at
        // construction. The other ten repositories and orchestrators are lazy and resolve
        // independently on first use.
        case 35: {
            return new PlaceSearchViewModel(singletonImpl.provideContextProvider.get(),
                    ViewModelComponentImpl.createLocationDetailVMHelper(viewModelImpl),
                    DoubleCheck.lazy(singletonImpl.configRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.bindCuratedPlacesRepositoryProvider),
                    singletonImpl.debugRepositoryProvider.get(),
                    singletonImpl.dispatcherProviderProvider.get(),
                    DoubleCheck.lazy(singletonImpl.bindExploreRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.favoritesRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.locationRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.navTriggerRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.parkingRepositoryProvider),
                    singletonImpl.pcapsRepositoryProvider.get(),
                    viewModelImpl.permissionUtilProvider.get(),
                    singletonImpl.placesRepositoryProvider.get(),
                    DoubleCheck.lazy(singletonImpl.placeSearchOrchestratorProvider),
                    DoubleCheck.lazy(singletonImpl.routingRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.searchRepositoryProvider),
                    singletonImpl.typeAheadRepositoryProvider.get()
            );
        }
        // Context and saved-state handle are eager, and all eight repositories after them are
        // deferred.
        case 36: {
            return new ProviderDetailViewModel(singletonImpl.provideContextProvider.get(),
                    viewModelImpl.savedStateHandle,
                    DoubleCheck.lazy(singletonImpl.deepLinkRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.favoritesRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.locationRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.navTriggerRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.parkingRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.physiciansRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.placesRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.routingRepositoryProvider)
            );
        }
        // Same single-argument shape as id 12.
        case 37: {
            return new ProviderFiltersViewModel(singletonImpl.physiciansRepositoryProvider.get());
        }
        // Favorites and physicians resolve now, and nav-trigger is deferred.
        case 38: {
            return new ProviderSearchLandingViewModel(singletonImpl.favoritesRepositoryProvider.get(),
                    DoubleCheck.lazy(singletonImpl.navTriggerRepositoryProvider),
                    singletonImpl.physiciansRepositoryProvider.get()
            );
        }
        // Config, the permission utility and physicians resolve at construction. Favorites,
        // location, nav-trigger, parking, routing and search are deferred.
        case 39: {
            return new ProviderSearchViewModel(viewModelImpl.savedStateHandle,
                    singletonImpl.configRepositoryProvider.get(),
                    DoubleCheck.lazy(singletonImpl.favoritesRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.locationRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.navTriggerRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.parkingRepositoryProvider),
                    viewModelImpl.permissionUtilProvider.get(),
                    singletonImpl.physiciansRepositoryProvider.get(),
                    DoubleCheck.lazy(singletonImpl.routingRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.searchRepositoryProvider)
            );
        }
        // The option repository is deferred until the view model first needs it.
        case 40: {
            return new ReasonForVisitViewModel(viewModelImpl.savedStateHandle,
                    DoubleCheck.lazy(singletonImpl.bindOptionRepositoryProvider)
            );
        }
        // Needs only the favorites repository, resolved at once.
        case 41: {
            return new SavedPlacesViewModel(singletonImpl.favoritesRepositoryProvider.get());
        }
        // Same dependency as id 41, but a separate view model type.
        case 42: {
            return new SavedProvidersViewModel(singletonImpl.favoritesRepositoryProvider.get());
        }
        // Needs only the search repository.
        case 43: {
            return new SearchDebugViewModel(singletonImpl.searchRepositoryProvider.get());
        }
        // Takes the places repository rather than physicians, unlike the other filter view models.
        case 44: {
            return new SiteFilterViewModel(singletonImpl.placesRepositoryProvider.get());
        }
        // Same single-argument shape as id 12.
        case 45: {
            return new SpecialtyFilterViewModel(singletonImpl.physiciansRepositoryProvider.get());
        }
        // Builds an IndoorMapVMHelper first and passes it in, so the helper exists before the view
        // model does. A new helper is made on every call.
        case 46: {
            SavedStateHandle savedStateHandle = viewModelImpl.savedStateHandle;
            // The helper's dependencies are read from the view-model component's own
            // singletonComponent reference, while the view model's remaining arguments come from
            // this instance's singletonImpl field.
            SingletonComponentImpl helperComponent = viewModelImpl.singletonComponent;
            // Four helper dependencies resolve now. The place-search orchestrator and places
            // repository are lazy inside the helper.
            IndoorMapVMHelper helper = new IndoorMapVMHelper(helperComponent.bindEnvironmentDataStashProvider.get(),
                    helperComponent.favoritesRepositoryProvider.get(),
                    helperComponent.locationRepositoryProvider.get(),
                    helperComponent.pcapsRepositoryProvider.get(),
                    DoubleCheck.lazy(helperComponent.placeSearchOrchestratorProvider),
                    DoubleCheck.lazy(helperComponent.placesRepositoryProvider)
            );
            // The handle and helper lead the argument list. Feature-callout is the only lazy
            // dependency, and the five repositories after it resolve at construction.
            return new SpotParkingViewModel(savedStateHandle,
                    helper,
                    DoubleCheck.lazy(singletonImpl.featureCalloutRepositoryProvider),
                    singletonImpl.locationRepositoryProvider.get(),
                    singletonImpl.parkingRepositoryProvider.get(),
                    singletonImpl.placesRepositoryProvider.get(),
                    singletonImpl.routingRepositoryProvider.get(),
                    singletonImpl.welcomeRepositoryProvider.get()
            );
        }
        // Favorites is deferred. Location, parking, permission utility, places and routing resolve
        // at once.
        case 47: {
            return new StartNavViewModel(DoubleCheck.lazy(singletonImpl.favoritesRepositoryProvider),
                    singletonImpl.locationRepositoryProvider.get(),
                    singletonImpl.parkingRepositoryProvider.get(),
                    viewModelImpl.permissionUtilProvider.get(),
                    singletonImpl.placesRepositoryProvider.get(),
                    singletonImpl.routingRepositoryProvider.get()
            );
        }
        // The only case that wraps the view-model component's permissionUtilProvider in
        // DoubleCheck.lazy instead of calling get(). The permission utility therefore is not
        // resolved during startup construction, and the care repository is the only dependency
        // resolved up front.
        case 48: {
            return new StartupViewModel(singletonImpl.careRepositoryProvider.get(),
                    DoubleCheck.lazy(singletonImpl.deepLinkRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.manifestRepositoryProvider),
                    DoubleCheck.lazy(singletonImpl.onboardingRepositoryProvider),
                    DoubleCheck.lazy(viewModelImpl.permissionUtilProvider)
            );
        }
        // Needs only the feature-callout repository.
        case 49: {
            return new TooltipDialogViewModel(singletonImpl.featureCalloutRepositoryProvider.get());
        }
        // Handle plus debug repository and environment stash, both resolved now.
        case 50: {
            return new WebViewViewModel(viewModelImpl.savedStateHandle,
                    singletonImpl.debugRepositoryProvider.get(),
                    singletonImpl.bindEnvironmentDataStashProvider.get()
            );
        }
        // Handle plus five repositories, all resolved at construction.
        case 51: {
            return new WelcomeViewModel(viewModelImpl.savedStateHandle,
                    singletonImpl.locationRepositoryProvider.get(),
                    singletonImpl.parkingRepositoryProvider.get(),
                    singletonImpl.placesRepositoryProvider.get(),
                    singletonImpl.routingRepositoryProvider.get(),
                    singletonImpl.welcomeRepositoryProvider.get()
            );
        }
        // Reached for any id outside 0 through 51. It throws an AssertionError whose message is
        // the offending id, and it fails at get() time, not at construction.
        default: throw new AssertionError(switchId);
        }
    }
}
