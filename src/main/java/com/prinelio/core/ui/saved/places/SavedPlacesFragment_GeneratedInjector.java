package com.prinelio.core.ui.saved.places;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point for SavedPlacesFragment, installed in the singleton component so the app-wide graph
 * can reach it.
 */
@OriginatingElement(
    topLevelClass = SavedPlacesFragment.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface SavedPlacesFragment_GeneratedInjector {
}
