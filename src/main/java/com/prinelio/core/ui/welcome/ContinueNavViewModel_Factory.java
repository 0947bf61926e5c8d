package com.prinelio.core.ui.welcome;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class ContinueNavViewModel_Factory implements Factory<ContinueNavViewModel> {
  // Each dependency is wrapped in its own Lazy. The argument order must match the
  // ContinueNavViewModel constructor.
  @Override
  public ContinueNavViewModel get() {
    Lazy firstLazy = DoubleCheck.lazy(null);
    Lazy secondLazy = DoubleCheck.lazy(null);
    return new ContinueNavViewModel(firstLazy, secondLazy);
  }
}
