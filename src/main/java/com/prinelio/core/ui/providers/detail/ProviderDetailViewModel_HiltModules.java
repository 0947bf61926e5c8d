/*
 * Holds two empty Hilt modules for ProviderDetailViewModel, both installed in ViewModelComponent,
 * with OriginatingElement linking the holder class to the view model.
 */
package com.prinelio.core.ui.providers.detail;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ProviderDetailViewModel.class
)
public final class ProviderDetailViewModel_HiltModules {
  @InstallIn({ViewModelComponent.class})
  @Module
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
