/*
 * Groups two empty Dagger modules tied to IndoorMapViewModel: BindsModule goes into the view model
 * component, KeyModule into the singleton component.
 */
package com.prinelio.core.ui.places.map.indoor;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = IndoorMapViewModel.class
)
public final class IndoorMapViewModel_HiltModules {
  /**
   * The private constructor stops the holder being instantiated; only the nested modules matter.
   */
  private IndoorMapViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {}
  }
}
