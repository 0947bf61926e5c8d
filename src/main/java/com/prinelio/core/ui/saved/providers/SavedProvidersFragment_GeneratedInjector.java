package com.prinelio.core.ui.saved.providers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point for SavedProvidersFragment, installed in the singleton component so the app-wide
 * graph can reach it.
 */
@OriginatingElement(
    topLevelClass = SavedProvidersFragment.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface SavedProvidersFragment_GeneratedInjector {
}
