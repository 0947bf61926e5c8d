/*
 * Places the EPGZConnect entry point in SingletonComponent by extending it, and OriginatingElement
 * records EPGZConnect as its source.
 */
package com.prinelio.core.app.di;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;

@EntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = EPGZConnect.class
)
public interface HiltWrapper_EPGZConnect extends EPGZConnect {
}
