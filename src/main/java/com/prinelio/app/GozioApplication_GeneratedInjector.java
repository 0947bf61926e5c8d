package com.prinelio.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GozioApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface GozioApplication_GeneratedInjector {
  /**
   * Fills the application's injected members from the singleton component. Hilt_GozioApplication
   * calls it once, before ConnectApp.onCreate.
   */
  void injectGozioApplication(GozioApplication gozioApplication);
}
