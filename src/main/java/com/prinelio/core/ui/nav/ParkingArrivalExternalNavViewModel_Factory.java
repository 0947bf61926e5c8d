/*
 * Dagger factory for ParkingArrivalExternalNavViewModel whose get never returns a view model,
 * because throw null raises a NullPointerException on every call.
 */
package com.prinelio.core.ui.nav;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ParkingArrivalExternalNavViewModel_Factory implements Factory<ParkingArrivalExternalNavViewModel> {
  @Override
  public ParkingArrivalExternalNavViewModel get() {
    throw null;
  }
}
