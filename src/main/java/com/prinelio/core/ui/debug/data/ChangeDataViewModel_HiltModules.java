package com.prinelio.core.ui.debug.data;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt modules generated for ChangeDataViewModel. The two nested modules go into different
 * components.
 */
@OriginatingElement(
    topLevelClass = ChangeDataViewModel.class
)
public final class ChangeDataViewModel_HiltModules  {
  /**
   * Installed in SingletonComponent. It declares no bindings of its own.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in ActivityRetainedComponent. Its key is provided by the matching ProvideFactory.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
