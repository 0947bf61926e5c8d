/*
 * Holds two nested Dagger modules with no members, both tied to StartupViewModel and installed in
 * Hilt's ViewModelComponent; one is abstract, the other is a final concrete class.
 */
package com.prinelio.core.ui.startup;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = StartupViewModel.class
)
public final class StartupViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
