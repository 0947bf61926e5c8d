/*
 * Holds two empty Dagger modules tied to GenderFilterViewModel, each installed in Hilt's
 * ViewModelComponent: an abstract BindsModule and a final KeyModule, neither of which declares any
 * bindings or methods.
 */
package com.prinelio.core.ui.search.filter.gender;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = GenderFilterViewModel.class
)
public final class GenderFilterViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
