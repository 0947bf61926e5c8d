/*
 * Dagger factory type through which the graph asks for ParkingLevelPresenter instances by calling
 * its no-argument get method.
 */
package com.prinelio.core.ui.parking.level.selector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ParkingLevelPresenter_Factory implements Factory<ParkingLevelPresenter> {
  @Override
  public ParkingLevelPresenter get() {
    // Stub: always throws a NullPointerException.
    throw null;
  }
}
