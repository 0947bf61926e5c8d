/*
 * Groups two Hilt modules for ParkingArrivalViewModel: BindsModule is installed in the view-model
 * component and KeyModule in the singleton component, and neither module declares a binding.
 */
package com.prinelio.core.ui.nav;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ParkingArrivalViewModel.class
)
public final class ParkingArrivalViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
