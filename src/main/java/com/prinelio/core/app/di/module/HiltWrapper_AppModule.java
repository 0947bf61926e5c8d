/*
 * Installs AppModule's bindings into SingletonComponent through an empty Dagger module whose
 * OriginatingElement is AppModule.
 */
package com.prinelio.core.app.di.module;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AppModule.class
)
public final class HiltWrapper_AppModule {
}
