/*
 * Builds BrandManager from four repository providers that the constructor stores. Each get() call
 * turns every provider into its own DoubleCheck.lazy wrapper and passes all four to BrandManager.
 * No repository is resolved while the factory is made or while get() runs; each one is resolved on
 * the first read of its Lazy.
 */
package com.prinelio.core.util.color;

import com.prinelio.core.data.repository.ColorRepository;
import com.prinelio.core.data.repository.ConfigRepository;
import com.prinelio.core.data.repository.LabelRepository;
import com.prinelio.core.data.repository.NavBarRepository;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BrandManager_Factory implements Factory<BrandManager> {
  // Kept as providers rather than instances, so creating this factory never builds a repository.
  private final Provider<ColorRepository> injectedColorRepositoryProvider;

  private final Provider<ConfigRepository> injectedConfigRepositoryProvider;

  private final Provider<LabelRepository> injectedLabelRepositoryProvider;

  private final Provider<NavBarRepository> injectedNavBarRepositoryProvider;

  public BrandManager_Factory(
      Provider<ColorRepository> injectedColorRepositoryProvider,
      Provider<ConfigRepository> injectedConfigRepositoryProvider,
      Provider<LabelRepository> injectedLabelRepositoryProvider,
      Provider<NavBarRepository> injectedNavBarRepositoryProvider) {
    this.injectedColorRepositoryProvider = injectedColorRepositoryProvider;
    this.injectedConfigRepositoryProvider = injectedConfigRepositoryProvider;
    this.injectedLabelRepositoryProvider = injectedLabelRepositoryProvider;
    this.injectedNavBarRepositoryProvider = injectedNavBarRepositoryProvider;
  }

  // Each of the four repositories is wrapped in a separate Lazy. The constructor takes them in
  // this fixed order: color, brand configuration, brand label, nav bar. Reordering them would
  // pass a repository to the wrong parameter.
  @Override
  public BrandManager get() {
    // DoubleCheck.lazy calls the provider at most once per Lazy, on its first get(), and uses
    // double-checked locking so that threads racing on that first read share one instance. These
    // wrappers are new on each factory get(), so two BrandManager instances never share cached
    // repositories through them.
    Lazy colorRepository = DoubleCheck.lazy(injectedColorRepositoryProvider);
    Lazy brandConfigurationRepository = DoubleCheck.lazy(injectedConfigRepositoryProvider);
    Lazy brandLabelRepository = DoubleCheck.lazy(injectedLabelRepositoryProvider);
    Lazy navBarRepository = DoubleCheck.lazy(injectedNavBarRepositoryProvider);
    return new BrandManager(colorRepository, brandConfigurationRepository, brandLabelRepository, navBarRepository);
  }
}
