/*
 * Holds two Hilt module classes for NavBarViewModel: BindsModule, installed in the
 * activity-retained component, and KeyModule, installed in the singleton component. Both have no
 * members.
 */
package com.prinelio.core.ui.navbar;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = NavBarViewModel.class
)
public final class NavBarViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
