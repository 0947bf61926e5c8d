/*
 * Exposes CustomMapEntryPoint's methods from the singleton component by extending it under a Hilt
 * entry-point annotation; it adds no members of its own.
 */
package com.prinelio.core.ui.widget.map;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = CustomMapEntryPoint.class
)
public interface HiltWrapper_CustomMapEntryPoint extends CustomMapEntryPoint {
}
