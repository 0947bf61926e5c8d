package com.prinelio.core.ui.saved.places;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point for SavedPlacesFragment, installed in the fragment component.
 */
@OriginatingElement(
    topLevelClass = SavedPlacesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SavedPlacesFragment_GeneratedInjector {
}
