/*
 * Groups two empty Hilt modules for ProviderSearchViewModel: BindsModule is installed in the
 * ViewModel component and KeyModule in the activity-retained component, and the
 * originating-element annotation ties both to that view model.
 */
package com.prinelio.core.ui.providers.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ProviderSearchViewModel.class
)
public final class ProviderSearchViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
