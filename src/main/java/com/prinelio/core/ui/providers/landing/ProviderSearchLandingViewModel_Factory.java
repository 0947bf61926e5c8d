/*
 * Dagger factory whose get() is meant to supply ProviderSearchLandingViewModel instances; its
 * annotations carry Dagger's scope and qualifier metadata and silence unchecked and raw-type
 * warnings.
 */
package com.prinelio.core.ui.providers.landing;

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
public final class ProviderSearchLandingViewModel_Factory implements Factory<ProviderSearchLandingViewModel> {
  @Override
  public ProviderSearchLandingViewModel get() {
    throw null;
  }
}
