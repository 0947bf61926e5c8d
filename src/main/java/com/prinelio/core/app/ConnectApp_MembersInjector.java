/*
 * Assigns dependencies into the fields of a ConnectApp instance, with one static method per field.
 * Each method writes its argument straight into the field named by its InjectedFieldSignature
 * annotation. It does no null check, so a null argument leaves that field null. The worker factory
 * is the only value passed in directly. Every repository and the action handler arrive wrapped in
 * dagger Lazy, so assigning them builds nothing; each object is created on the first get() of its
 * wrapper. No method reads another field, so the calls do not depend on each other's order.
 */
package com.prinelio.core.app;

import androidx.hilt.work.HiltWorkerFactory;

import com.prinelio.core.data.repository.AppControlsRepository;
import com.prinelio.core.data.repository.AppVersionRepository;
import com.prinelio.core.data.repository.CredentialRepository;
import com.prinelio.core.data.repository.DataLoadRepository;
import com.prinelio.core.data.repository.EnvironmentDataStash;
import com.prinelio.core.data.repository.FavoritesRepository;
import com.prinelio.core.data.repository.LocationRepository;
import com.prinelio.core.data.repository.ManifestRepository;
import com.prinelio.core.data.repository.ParkingRepository;
import com.prinelio.core.data.repository.PushRepository;
import com.prinelio.core.data.repository.RoutingRepository;
import com.prinelio.core.data.repository.SearchRepository;
import com.prinelio.core.data.repository.UserProfileRepository;
import com.prinelio.core.data.repository.WelcomeRepository;
import com.prinelio.core.util.navigation.ActionHandler;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ConnectApp_MembersInjector {
  /**
   * Stores the HiltWorkerFactory itself rather than a Lazy wrapper, so the ConnectApp field holds
   * a ready object as soon as this method returns.
   */
  @InjectedFieldSignature("com.prinelio.core.app.ConnectApp.workerFactory")
  public static void injectWorkerFactory(ConnectApp instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  /**
   * The method and parameter say credentials, while the type is CredentialRepository. The field
   * written is the one named in the signature annotation, ConnectApp.credentialsRepository.
   */
  @InjectedFieldSignature("com.prinelio.core.app.ConnectApp.credentialsRepository")
  public static void injectCredentialsRepository(ConnectApp instance,
      Lazy<CredentialRepository> credentialsRepository) {
    instance.credentialsRepository = credentialsRepository;
  }

  @InjectedFieldSignature("com.prinelio.core.app.ConnectApp.favoritesRepository")
  public static void injectFavoritesRepository(ConnectApp instance,
      Lazy<FavoritesRepository> favoritesRepository) {
    instance.favoritesRepository = favoritesRepository;
  }

  /**
   * The action handler is not a repository, but it is deferred the same way through Lazy. Nothing
   * is built until ConnectApp calls get() on the wrapper.
   */
  @InjectedFieldSignature("com.prinelio.core.app.ConnectApp.actionHandler")
  public static void injectActionHandler(ConnectApp instance, Lazy<ActionHandler> actionHandler) {
    instance.actionHandler = actionHandler;
  }

  @InjectedFieldSignature("com.prinelio.core.app.ConnectApp.dataLoadRepository")
  public static void injectDataLoadRepository(ConnectApp instance,
      Lazy<DataLoadRepository> dataLoadRepository) {
    instance.dataLoadRepository = dataLoadRepository;
  }

  /**
   * Hands over a Lazy EnvironmentDataStash. A later get() returns the same instance on each call,
   * because dagger Lazy caches its value after the first call.
   */
  @InjectedFieldSignature("com.prinelio.core.app.ConnectApp.environmentDataStash")
  public static void injectEnvironmentDataStash(ConnectApp instance,
      Lazy<EnvironmentDataStash> environmentDataStash) {
    instance.environmentDataStash = environmentDataStash;
  }

  /**
   * Each of these setters replaces whatever wrapper the field held before. Calling one twice keeps
   * only the second argument.
   */
  @InjectedFieldSignature("com.prinelio.core.app.ConnectApp.locationRepository")
  public static void injectLocationRepository(ConnectApp instance,
      Lazy<LocationRepository> locationRepository) {
    instance.locationRepository = locationRepository;
  }

  @InjectedFieldSignature("com.prinelio.core.app.ConnectApp.parkingRepository")
  public static void injectParkingRepository(ConnectApp instance,
      Lazy<ParkingRepository> parkingRepository) {
    instance.parkingRepository = parkingRepository;
  }

  @InjectedFieldSignature("com.prinelio.core.app.ConnectApp.pushRepository")
  public static void injectPushRepository(ConnectApp instance,
      Lazy<PushRepository> pushRepository) {
    instance.pushRepository = pushRepository;
  }

  @InjectedFieldSignature("com.prinelio.core.app.ConnectApp.routingRepository")
  public static void injectRoutingRepository(ConnectApp instance,
      Lazy<RoutingRepository> routingRepository) {
    instance.routingRepository = routingRepository;
  }

  @InjectedFieldSignature("com.prinelio.core.app.ConnectApp.searchRepository")
  public static void injectSearchRepository(ConnectApp instance,
      Lazy<SearchRepository> searchRepository) {
    instance.searchRepository = searchRepository;
  }

  @InjectedFieldSignature("com.prinelio.core.app.ConnectApp.userProfileRepository")
  public static void injectUserProfileRepository(ConnectApp instance,
      Lazy<UserProfileRepository> userProfileRepository) {
    instance.userProfileRepository = userProfileRepository;
  }

  /**
   * The app version, welcome, manifest and app controls setters below follow the same
   * single-assignment pattern. A new injected field needs its own method with a matching
   * annotation.
   */
  @InjectedFieldSignature("com.prinelio.core.app.ConnectApp.appVersionRepository")
  public static void injectAppVersionRepository(ConnectApp instance,
      Lazy<AppVersionRepository> appVersionRepository) {
    instance.appVersionRepository = appVersionRepository;
  }

  @InjectedFieldSignature("com.prinelio.core.app.ConnectApp.welcomeRepository")
  public static void injectWelcomeRepository(ConnectApp instance,
      Lazy<WelcomeRepository> welcomeRepository) {
    instance.welcomeRepository = welcomeRepository;
  }

  @InjectedFieldSignature("com.prinelio.core.app.ConnectApp.manifestRepository")
  public static void injectManifestRepository(ConnectApp instance,
      Lazy<ManifestRepository> manifestRepository) {
    instance.manifestRepository = manifestRepository;
  }

  @InjectedFieldSignature("com.prinelio.core.app.ConnectApp.appControlsRepository")
  public static void injectAppControlsRepository(ConnectApp instance,
      Lazy<AppControlsRepository> appControlsRepository) {
    instance.appControlsRepository = appControlsRepository;
  }
}
