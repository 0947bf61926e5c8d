/*
 * Holds two empty Dagger modules tied to LanguageFilterViewModel, each installed in Hilt's
 * ViewModelComponent: an abstract BindsModule and a final KeyModule, neither of which declares any
 * bindings or methods.
 */
package com.prinelio.core.ui.search.filter.language;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = LanguageFilterViewModel.class
)
public final class LanguageFilterViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
