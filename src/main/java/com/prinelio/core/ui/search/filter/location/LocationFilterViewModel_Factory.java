/*
 * Implements Dagger's Factory contract for LocationFilterViewModel. The single get() method takes
 * no arguments, and Dagger-built code calls it whenever that view model has to be supplied.
 */
package com.prinelio.core.ui.search.filter.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class LocationFilterViewModel_Factory implements Factory<LocationFilterViewModel> {
  @Override
  public LocationFilterViewModel get() {
    DoubleCheck.lazy(null);
    throw null;
  }
}
