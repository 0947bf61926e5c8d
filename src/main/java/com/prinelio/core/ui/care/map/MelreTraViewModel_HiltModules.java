/*
 * Groups two empty Hilt modules linked to MelreTraViewModel, with BindsModule installed in
 * ViewModelComponent and KeyModule in ActivityRetainedComponent. Neither module declares any
 * member.
 */
package com.prinelio.core.ui.care.map;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MelreTraViewModel.class
)
public final class MelreTraViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
