/*
 * Groups the two Hilt modules tied to MockLocationViewModel: an abstract bindings module installed
 * in the ViewModel component and a key module installed in the singleton component. Both are empty
 * here and declare no members.
 */
package com.prinelio.core.ui.debug.location;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = MockLocationViewModel.class
)
public final class MockLocationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
