/*
 * Groups two Dagger modules tied to MainViewModel by @OriginatingElement: KeyModule is installed
 * in SingletonComponent and BindsModule in ViewModelComponent. Both bodies are empty, so neither
 * adds a binding.
 */
package com.prinelio.core.ui.main;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = MainViewModel.class
)
public final class MainViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
