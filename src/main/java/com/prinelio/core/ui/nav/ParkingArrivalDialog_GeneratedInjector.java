/*
 * Hilt entry point for ParkingArrivalDialog, installed in the fragment component; it declares no
 * inject method, so it injects no fields.
 */
package com.prinelio.core.ui.nav;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(
    value = { FragmentComponent.class }
)
@OriginatingElement(
    topLevelClass = ParkingArrivalDialog.class
)
public interface ParkingArrivalDialog_GeneratedInjector {
}
