/*
 * Holds two empty Hilt modules tied to InAppUpdateSettingsViewModel through @OriginatingElement,
 * one for ViewModelComponent and one for ActivityRetainedComponent.
 */
package com.prinelio.core.ui.debug.inappupdate;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ViewModelComponent;

@OriginatingElement(
    topLevelClass = InAppUpdateSettingsViewModel.class
)
public final class InAppUpdateSettingsViewModel_HiltModules  {
  /**
   * Installed in ViewModelComponent, with no bindings declared here.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in ActivityRetainedComponent and, like BindsModule, declares no bindings of its own.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
