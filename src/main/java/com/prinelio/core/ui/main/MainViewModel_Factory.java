/*
 * Builds MainViewModel instances from five repository providers that the factory holds for its
 * whole lifetime. Each get() call wraps every provider in a fresh DoubleCheck lazy and passes them
 * to a new MainViewModel. No repository is requested from its provider until the view model first
 * uses it.
 */
package com.prinelio.core.ui.main;

import com.prinelio.core.data.repository.AppVersionRepository;
import com.prinelio.core.data.repository.ConfigRepository;
import com.prinelio.core.data.repository.DataLoadRepository;
import com.prinelio.core.data.repository.ManifestRepository;
import com.prinelio.core.data.repository.WelcomeRepository;
import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<AppVersionRepository> appVersionRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<DataLoadRepository> dataLoadRepositoryProvider;

  private final Provider<ManifestRepository> manifestRepositoryProvider;

  private final Provider<WelcomeRepository> welcomeRepositoryProvider;

  public MainViewModel_Factory(
      Provider<AppVersionRepository> appVersionRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<DataLoadRepository> dataLoadRepositoryProvider,
      Provider<ManifestRepository> manifestRepositoryProvider,
      Provider<WelcomeRepository> welcomeRepositoryProvider) {
    this.appVersionRepositoryProvider = appVersionRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.dataLoadRepositoryProvider = dataLoadRepositoryProvider;
    this.manifestRepositoryProvider = manifestRepositoryProvider;
    this.welcomeRepositoryProvider = welcomeRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // DoubleCheck.lazy memoizes: the first get() on each Lazy asks its provider once, and later
    // calls return that same instance. These lazies are made anew per call, so two view models
    // never share them.
    Lazy appVersionRepository = DoubleCheck.lazy(appVersionRepositoryProvider);
    Lazy configRepository = DoubleCheck.lazy(configRepositoryProvider);
    Lazy dataLoadRepository = DoubleCheck.lazy(dataLoadRepositoryProvider);
    Lazy manifestRepository = DoubleCheck.lazy(manifestRepositoryProvider);
    Lazy welcomeRepository = DoubleCheck.lazy(welcomeRepositoryProvider);
    // Argument order must match the MainViewModel constructor: app version, config, data load,
    // manifest, welcome. The raw Lazy types mean that swapping two arguments would still compile
    // but hand over the wrong repository.
    return new MainViewModel(appVersionRepository, configRepository, dataLoadRepository, manifestRepository, welcomeRepository);
  }
}
