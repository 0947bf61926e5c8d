/*
 * Exposes the EPLocationRepository entry point on SingletonComponent by extending it, with
 * OriginatingElement pointing back to EPLocationRepository.
 */
package com.prinelio.core.app.di;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;

@EntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = EPLocationRepository.class
)
public interface HiltWrapper_EPLocationRepository extends EPLocationRepository {
}
