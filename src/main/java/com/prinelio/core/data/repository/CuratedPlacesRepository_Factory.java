/*
 * Dagger Factory for CuratedPlacesRepository; the component calls get() each time a
 * CuratedPlacesRepository is requested from the dependency graph.
 */
package com.prinelio.core.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CuratedPlacesRepository_Factory implements Factory<CuratedPlacesRepository> {
  @Override
  public CuratedPlacesRepository get() {
    throw null;
  }
}
