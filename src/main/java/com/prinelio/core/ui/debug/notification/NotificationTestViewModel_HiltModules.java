/*
 * Groups the two Hilt modules tied to NotificationTestViewModel: an abstract bindings module
 * installed in the ViewModel component and a key module installed in the singleton component. Both
 * are empty here and declare no members.
 */
package com.prinelio.core.ui.debug.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = NotificationTestViewModel.class
)
public final class NotificationTestViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
