/*
 * Installs DataStoreModule's bindings into SingletonComponent through an empty Dagger module whose
 * OriginatingElement is DataStoreModule.
 */
package com.prinelio.core.app.di.module;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DataStoreModule.class
)
public final class HiltWrapper_DataStoreModule {
}
