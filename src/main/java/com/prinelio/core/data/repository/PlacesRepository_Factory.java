/*
 * Dagger Factory for PlacesRepository; the component calls get() whenever a PlacesRepository is
 * injected into another object.
 */
package com.prinelio.core.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlacesRepository_Factory implements Factory<PlacesRepository> {
  @Override
  public PlacesRepository get() {
    throw null;
  }
}
