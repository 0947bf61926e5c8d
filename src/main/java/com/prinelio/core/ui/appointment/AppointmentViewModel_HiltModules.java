/*
 * Groups the two Hilt modules for AppointmentViewModel: BindsModule in the ViewModel component and
 * KeyModule in the singleton component, both empty here.
 */
package com.prinelio.core.ui.appointment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AppointmentViewModel.class
)
public final class AppointmentViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
