/*
 * Entry-point interface for SearchDebugFragment that Hilt installs in the fragment component; it
 * declares no injection methods of its own.
 */
package com.prinelio.core.ui.debug.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchDebugFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface SearchDebugFragment_GeneratedInjector {
}
