/*
 * Holds the Hilt modules tied to DebugSettingsViewModel: BindsModule installs into the
 * ViewModelComponent and KeyModule into the ActivityRetainedComponent, and both bodies are empty.
 */
package com.prinelio.core.ui.debug;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DebugSettingsViewModel.class
)
public final class DebugSettingsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
