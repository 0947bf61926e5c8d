/*
 * Dagger Factory for ParkingRepository; the component calls get() whenever a ParkingRepository is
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
public final class ParkingRepository_Factory implements Factory<ParkingRepository> {
  @Override
  public ParkingRepository get() {
    throw null;
  }
}
