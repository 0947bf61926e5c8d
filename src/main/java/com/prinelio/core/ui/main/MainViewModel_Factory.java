package com.prinelio.core.ui.main;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for MainViewModel; each repository is wrapped in a DoubleCheck lazy so it is resolved at
 * most once, on first use.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  @Override
  public MainViewModel get() {
    // Built from null, so these lazies hold no provider and any get() on them fails.
    Lazy appVersionRepository = DoubleCheck.lazy(null);
    Lazy dataLoadRepository = DoubleCheck.lazy(null);
    Lazy manifestRepository = DoubleCheck.lazy(null);
    Lazy welcomeRepository = DoubleCheck.lazy(null);
    Lazy dependency = DoubleCheck.lazy(null);
    // Argument order must match the MainViewModel constructor.
    return new MainViewModel(appVersionRepository, dataLoadRepository, manifestRepository, welcomeRepository, dependency);
  }
}
