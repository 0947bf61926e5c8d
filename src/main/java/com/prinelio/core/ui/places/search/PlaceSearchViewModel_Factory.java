/*
 * Dagger-generated Factory type for the place search view model, marked with Dagger's scope and
 * qualifier metadata annotations.
 */
package com.prinelio.core.ui.places.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaceSearchViewModel_Factory implements Factory<PlaceSearchViewModel> {
  @Override
  public final PlaceSearchViewModel get() {
    throw null;
  }
}
