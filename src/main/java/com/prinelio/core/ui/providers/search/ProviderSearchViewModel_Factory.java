/*
 * Dagger factory whose get() is meant to supply ProviderSearchViewModel instances; its annotations
 * carry Dagger's scope and qualifier metadata and silence unchecked and raw-type warnings.
 */
package com.prinelio.core.ui.providers.search;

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
public final class ProviderSearchViewModel_Factory implements Factory<ProviderSearchViewModel> {
  @Override
  public ProviderSearchViewModel get() {
    throw null;
  }
}
