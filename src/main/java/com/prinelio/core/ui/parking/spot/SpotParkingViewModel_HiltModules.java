/*
 * Holds two Hilt module classes for SpotParkingViewModel: BindsModule, installed in the
 * activity-retained component, and KeyModule, installed in the singleton component. Both have no
 * members.
 */
package com.prinelio.core.ui.parking.spot;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = SpotParkingViewModel.class
)
public final class SpotParkingViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
