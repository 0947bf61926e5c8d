package com.prinelio.core.ui.saved.providers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point for SavedProvidersFragment, installed in the fragment component.
 */
@OriginatingElement(
    topLevelClass = SavedProvidersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SavedProvidersFragment_GeneratedInjector {
}
