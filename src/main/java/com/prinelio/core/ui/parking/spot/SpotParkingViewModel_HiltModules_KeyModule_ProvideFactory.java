/*
 * Dagger factory for the KeyModule of SpotParkingViewModel; get needs no inputs and returns
 * Boolean.TRUE on every call.
 */
package com.prinelio.core.ui.parking.spot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpotParkingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }
}
