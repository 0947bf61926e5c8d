/*
 * Dagger factory type through which the graph asks for SpotParkingViewModel instances by calling
 * its no-argument get method.
 */
package com.prinelio.core.ui.parking.spot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpotParkingViewModel_Factory implements Factory<SpotParkingViewModel> {
  @Override
  public SpotParkingViewModel get() {
    // Stub: always throws a NullPointerException.
    throw null;
  }
}
