/*
 * Holds two nested Dagger modules with no members, both tied to LocationFilterViewModel and
 * installed in Hilt's ViewModelComponent; one is abstract, the other is a final concrete class.
 */
package com.prinelio.core.ui.search.filter.location;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = LocationFilterViewModel.class
)
public final class LocationFilterViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
