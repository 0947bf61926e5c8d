package com.prinelio.app;

import com.prinelio.auth0.EPAuth0Module;
import com.prinelio.core.app.di.HiltWrapper_EPAccessTokenFetcher;
import com.prinelio.core.app.di.HiltWrapper_EPActionHandler;
import com.prinelio.core.app.di.HiltWrapper_EPBrandManager;
import com.prinelio.core.app.di.HiltWrapper_EPEnvironmentDataStash;
import com.prinelio.core.app.di.HiltWrapper_EPGZConnect;
import com.prinelio.core.app.di.HiltWrapper_EPLocationHardwareUtil;
import com.prinelio.core.app.di.HiltWrapper_EPLocationRepository;
import com.prinelio.core.app.di.HiltWrapper_EPRemindersRepository;
import com.prinelio.core.data.receiver.GeofenceReceiver_GeneratedInjector;
import com.prinelio.core.ui.about.AboutFragment_GeneratedInjector;
import com.prinelio.core.ui.about.ClientSettingsFragment_GeneratedInjector;
import com.prinelio.core.ui.appointment.AppointmentFragment_GeneratedInjector;
import com.prinelio.core.ui.care.CareFragment_GeneratedInjector;
import com.prinelio.core.ui.dashboard.DashboardFragment_GeneratedInjector;
import com.prinelio.core.ui.debug.DebugFragment_GeneratedInjector;
import com.prinelio.core.ui.debug.search.SearchDebugFragment_GeneratedInjector;
import com.prinelio.core.ui.ehr.AldeVikActivity_GeneratedInjector;
import com.prinelio.core.ui.error.ErrorActivity_GeneratedInjector;
import com.prinelio.core.ui.indoor.TooltipDialog_GeneratedInjector;
import com.prinelio.core.ui.indoor.pcap.ZalviNorDialog_GeneratedInjector;
import com.prinelio.core.ui.indoor.window.IndoorMapWindowFragment_GeneratedInjector;
import com.prinelio.core.ui.main.MainActivity_GeneratedInjector;
import com.prinelio.core.ui.media.MediaFragment_GeneratedInjector;
import com.prinelio.core.ui.more.MoreMenuFragment_GeneratedInjector;
import com.prinelio.core.ui.nav.FindingYouDialog_GeneratedInjector;
import com.prinelio.core.ui.nav.IndoorNavFragment_GeneratedInjector;
import com.prinelio.core.ui.nav.NavigationInstructionDialog_GeneratedInjector;
import com.prinelio.core.ui.nav.ParkingArrivalDialog_GeneratedInjector;
import com.prinelio.core.ui.nav.ParkingArrivalExternalNavDialog_GeneratedInjector;
import com.prinelio.core.ui.navbar.NavBarFragment_GeneratedInjector;
import com.prinelio.core.ui.parking.level.LevelParkingActivity_GeneratedInjector;
import com.prinelio.core.ui.parking.level.selector.ParkingLevelSelector_GeneratedInjector;
import com.prinelio.core.ui.parking.spot.SpotParkingFragment_GeneratedInjector;
import com.prinelio.core.ui.permission.PermissionDisclosureDialog_GeneratedInjector;
import com.prinelio.core.ui.places.NoRouteDialog_GeneratedInjector;
import com.prinelio.core.ui.places.map.indoor.IndoorMapFragment_GeneratedInjector;
import com.prinelio.core.ui.places.map.network.NetworkMapFragment_GeneratedInjector;
import com.prinelio.core.ui.places.search.PlaceSearchFragment_GeneratedInjector;
import com.prinelio.core.ui.providers.filter.ProviderFiltersFragment_GeneratedInjector;
import com.prinelio.core.ui.providers.search.ProviderMapFragment_GeneratedInjector;
import com.prinelio.core.ui.saved.places.SavedPlacesFragment_GeneratedInjector;
import com.prinelio.core.ui.saved.providers.SavedProvidersFragment_GeneratedInjector;
import com.prinelio.core.ui.search.filter.gender.GenderFilterFragment_GeneratedInjector;
import com.prinelio.core.ui.search.filter.insurance.InsuranceFilterFragment_GeneratedInjector;
import com.prinelio.core.ui.search.filter.language.LanguageFilterFragment_GeneratedInjector;
import com.prinelio.core.ui.search.filter.location.LocationFilterFragment_GeneratedInjector;
import com.prinelio.core.ui.search.filter.site.SiteFilterFragment_GeneratedInjector;
import com.prinelio.core.ui.search.filter.sort.SortSheetFragment_GeneratedInjector;
import com.prinelio.core.ui.search.filter.specialty.SpecialtyFilterFragment_GeneratedInjector;
import com.prinelio.core.ui.startup.DeepLinkActivity_GeneratedInjector;
import com.prinelio.core.ui.startup.StartupActivity_GeneratedInjector;
import com.prinelio.core.ui.webview.WebViewFragment_GeneratedInjector;
import com.prinelio.core.ui.welcome.ContinueNavDialog_GeneratedInjector;
import com.prinelio.core.ui.welcome.WelcomeDialog_GeneratedInjector;
import com.prinelio.core.ui.widget.map.HiltWrapper_CustomMapEntryPoint;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component classes of the application graph. The *Impl classes in this package extend them; each
 * one implements the runtime entry points that Hilt's managers look up and the injectors and entry
 * points installed in its component.
 */
public final class GozioApplication_HiltComponents {
  /**
   * Only holds the nested component classes and is never instantiated.
   */
  private GozioApplication_HiltComponents() {
  }

  /**
   * The application-wide component, built once per application by its component manager. Besides
   * the application and GeofenceReceiver injectors, it exposes the EP entry points and wrappers
   * that code without field injection reads singletons through. It also holds the builder entry
   * points for the activity-retained and service components. A binding read through one of these
   * entry points must be installed in SingletonComponent.
   */
  public abstract static class SingletonC implements GozioApplication_GeneratedInjector,
      GeofenceReceiver_GeneratedInjector,
      EPAuth0Module,
      HiltWrapper_CustomMapEntryPoint,
      HiltWrapper_EPAccessTokenFetcher,
      HiltWrapper_EPActionHandler,
      HiltWrapper_EPBrandManager,
      HiltWrapper_EPEnvironmentDataStash,
      HiltWrapper_EPGZConnect,
      HiltWrapper_EPLocationHardwareUtil,
      HiltWrapper_EPLocationRepository,
      HiltWrapper_EPRemindersRepository,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Lives across configuration changes of one activity. It holds the builder for ActivityC and the
   * retained lifecycle, so values scoped here survive a rotation but not the activity finishing.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
  }

  /**
   * One instance per activity. Each listed activity gets its fields from here, so dropping an
   * injector leaves that activity uninjected. It also supplies the default view model factories
   * and the builders for fragment and view components.
   */
  public abstract static class ActivityC implements AldeVikActivity_GeneratedInjector,
      ErrorActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      LevelParkingActivity_GeneratedInjector,
      DeepLinkActivity_GeneratedInjector,
      StartupActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * One instance per fragment or dialog. Each listed fragment sees its own bindings, its
   * activity's and the singletons. FragmentEntryPoint supplies the Hilt view model factory that
   * these fragments' view models are created through.
   */
  public abstract static class FragmentC implements AboutFragment_GeneratedInjector,
      ClientSettingsFragment_GeneratedInjector,
      AppointmentFragment_GeneratedInjector,
      CareFragment_GeneratedInjector,
      DashboardFragment_GeneratedInjector,
      DebugFragment_GeneratedInjector,
      SearchDebugFragment_GeneratedInjector,
      TooltipDialog_GeneratedInjector,
      ZalviNorDialog_GeneratedInjector,
      IndoorMapWindowFragment_GeneratedInjector,
      MediaFragment_GeneratedInjector,
      MoreMenuFragment_GeneratedInjector,
      FindingYouDialog_GeneratedInjector,
      IndoorNavFragment_GeneratedInjector,
      NavigationInstructionDialog_GeneratedInjector,
      ParkingArrivalDialog_GeneratedInjector,
      ParkingArrivalExternalNavDialog_GeneratedInjector,
      NavBarFragment_GeneratedInjector,
      SpotParkingFragment_GeneratedInjector,
      PermissionDisclosureDialog_GeneratedInjector,
      NoRouteDialog_GeneratedInjector,
      IndoorMapFragment_GeneratedInjector,
      NetworkMapFragment_GeneratedInjector,
      PlaceSearchFragment_GeneratedInjector,
      ProviderFiltersFragment_GeneratedInjector,
      ProviderMapFragment_GeneratedInjector,
      SavedPlacesFragment_GeneratedInjector,
      SavedProvidersFragment_GeneratedInjector,
      GenderFilterFragment_GeneratedInjector,
      InsuranceFilterFragment_GeneratedInjector,
      LanguageFilterFragment_GeneratedInjector,
      LocationFilterFragment_GeneratedInjector,
      SiteFilterFragment_GeneratedInjector,
      SortSheetFragment_GeneratedInjector,
      SpecialtyFilterFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector,
      ContinueNavDialog_GeneratedInjector,
      WelcomeDialog_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent {
  }

  /**
   * Views injected through their activity. ParkingLevelSelector is the only one, so it can use
   * activity bindings but not fragment ones.
   */
  public abstract static class ViewC implements ParkingLevelSelector_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
  }

  /**
   * One instance per ViewModel. Bindings scoped here live as long as that ViewModel and are
   * reached through the factory entry point.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
  }

  /**
   * MessagingService is injected here. It sees singleton bindings only, never activity or fragment
   * ones.
   */
  public abstract static class ServiceC implements MessagingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
  }

  /**
   * Views tied to a fragment. No view injector is installed here.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
  }
}
