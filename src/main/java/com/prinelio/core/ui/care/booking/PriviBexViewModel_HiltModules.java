/*
 * Holds two empty Hilt modules tied to PriviBexViewModel, one installed in ViewModelComponent and
 * one in ActivityRetainedComponent; neither declares any binding itself.
 */
package com.prinelio.core.ui.care.booking;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PriviBexViewModel.class
)
public final class PriviBexViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
