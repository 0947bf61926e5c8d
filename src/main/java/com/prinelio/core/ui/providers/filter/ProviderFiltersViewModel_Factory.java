/*
 * Dagger factory whose get() is meant to supply ProviderFiltersViewModel instances; its
 * annotations carry Dagger's scope and qualifier metadata and silence unchecked and raw-type
 * warnings.
 */
package com.prinelio.core.ui.providers.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProviderFiltersViewModel_Factory implements Factory<ProviderFiltersViewModel> {
  @Override
  public ProviderFiltersViewModel get() {
    throw null;
  }
}
