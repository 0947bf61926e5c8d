/*
 * Groups two empty Hilt modules for the place search view model, each installed in a different
 * component.
 */
package com.prinelio.core.ui.places.search;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/** A container of nested {@link dagger.Module} classes. */
@OriginatingElement(
    topLevelClass = PlaceSearchViewModel.class
)
public final class PlaceSearchViewModel_HiltModules {
  /**
   * Installed in the view model component; declares no bindings here.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in the activity-retained component; declares no members here.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
