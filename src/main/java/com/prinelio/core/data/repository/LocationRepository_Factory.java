/*
 * Dagger Factory for LocationRepository; the component calls get() whenever a LocationRepository
 * is injected into another object.
 */
package com.prinelio.core.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationRepository_Factory implements Factory<LocationRepository> {
  @Override
  public LocationRepository get() {
    throw null;
  }
}
