/*
 * Groups two Dagger modules tied to IndoorMapWindowViewModel by @OriginatingElement: KeyModule is
 * installed in SingletonComponent and BindsModule in ViewModelComponent. Both bodies are empty, so
 * neither adds a binding.
 */
package com.prinelio.core.ui.indoor.window;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = IndoorMapWindowViewModel.class
)
public final class IndoorMapWindowViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
