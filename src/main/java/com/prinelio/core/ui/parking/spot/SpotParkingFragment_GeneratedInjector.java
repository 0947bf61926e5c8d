/*
 * Empty Hilt entry point generated for SpotParkingFragment and installed in the fragment
 * component; it has no injection methods.
 */
package com.prinelio.core.ui.parking.spot;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpotParkingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SpotParkingFragment_GeneratedInjector {
}
