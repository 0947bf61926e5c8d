/*
 * Hilt entry-point interface for DebugFragment, installed in the FragmentComponent; it declares no
 * methods, so its annotations carry all of its meaning.
 */
package com.prinelio.core.ui.debug;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DebugFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DebugFragment_GeneratedInjector {
}
