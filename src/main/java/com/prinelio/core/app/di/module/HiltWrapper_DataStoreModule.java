package com.prinelio.core.app.di.module;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt wrapper module that installs the DataStoreModule bindings into its component.
 */
@dagger.Module
@InstallIn
@OriginatingElement(
    topLevelClass = DataStoreModule.class
)
public final class HiltWrapper_DataStoreModule {
}
