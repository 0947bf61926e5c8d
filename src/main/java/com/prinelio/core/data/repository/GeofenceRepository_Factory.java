/*
 * Dagger Factory for GeofenceRepository; the component calls get() whenever a GeofenceRepository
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
public final class GeofenceRepository_Factory implements Factory<GeofenceRepository> {
  @Override
  public GeofenceRepository get() {
    throw null;
  }
}
