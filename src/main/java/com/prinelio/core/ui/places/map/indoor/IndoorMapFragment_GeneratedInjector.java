/*
 * Hilt entry point for IndoorMapFragment, installed in the fragment component; it declares no
 * methods and so asks for no injections.
 */
package com.prinelio.core.ui.places.map.indoor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IndoorMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IndoorMapFragment_GeneratedInjector {
}
