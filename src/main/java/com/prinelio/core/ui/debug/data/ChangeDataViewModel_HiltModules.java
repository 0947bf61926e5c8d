/*
 * Holds two empty Hilt modules tied to ChangeDataViewModel through @OriginatingElement, one for
 * ViewModelComponent and one for ActivityRetainedComponent.
 */
package com.prinelio.core.ui.debug.data;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ViewModelComponent;

@OriginatingElement(
    topLevelClass = ChangeDataViewModel.class
)
public final class ChangeDataViewModel_HiltModules  {
  /**
   * Installed in ViewModelComponent. It declares no bindings of its own.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in ActivityRetainedComponent and, like BindsModule, declares no bindings.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
