/*
 * Exposes EPEnvironmentDataStash as a singleton-component entry point by extending it and
 * installing into SingletonComponent.
 */
package com.prinelio.core.app.di;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;

@EntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = EPEnvironmentDataStash.class
)
public interface HiltWrapper_EPEnvironmentDataStash extends EPEnvironmentDataStash {
}
