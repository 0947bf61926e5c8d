/*
 * Groups two Dagger modules for TooltipDialogViewModel. BindsModule is installed in the view-model
 * component and KeyModule in the activity-retained component, and neither module's body declares a
 * binding.
 */
package com.prinelio.core.ui.indoor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ViewModelComponent;

@OriginatingElement(
    topLevelClass = TooltipDialogViewModel.class
)
public final class TooltipDialogViewModel_HiltModules {
  /**
   * Installed in the view-model component; the abstract class declares no bindings.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in the activity-retained component; its body declares no provider methods.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
