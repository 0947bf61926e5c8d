package com.prinelio.core.app.di.module;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt wrapper module that installs the AppModule bindings into its component.
 */
@dagger.Module
@InstallIn
@OriginatingElement(
    topLevelClass = AppModule.class
)
public final class HiltWrapper_AppModule {
}
