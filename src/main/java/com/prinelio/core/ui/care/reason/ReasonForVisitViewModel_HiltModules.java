package com.prinelio.core.ui.care.reason;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.components.SingletonComponent;

/**
 * Holds the two Hilt modules that go with ReasonForVisitViewModel, installed in the view-model and
 * singleton components.
 */
@OriginatingElement(
    topLevelClass = ReasonForVisitViewModel.class
)
public final class ReasonForVisitViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({SingletonComponent.class})
  public static final class KeyModule {
  }
}
