/*
 * Dagger Factory that supplies a Boolean for the LocationFilterViewModel key module; get() keeps
 * no state, takes no inputs, and returns the shared Boolean.TRUE constant on every call.
 */
package com.prinelio.core.ui.search.filter.location;

import dagger.internal.DaggerGenerated;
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
public final class LocationFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }
}
