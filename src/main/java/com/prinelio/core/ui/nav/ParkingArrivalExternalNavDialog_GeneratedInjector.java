/*
 * Hilt entry point for ParkingArrivalExternalNavDialog, installed in the fragment component, which
 * implements it to inject the dialog.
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
    topLevelClass = ParkingArrivalExternalNavDialog.class
)
public interface ParkingArrivalExternalNavDialog_GeneratedInjector {
  // Injects the given dialog's members from the fragment component.
  void injectParkingArrivalExternalNavDialog(
      ParkingArrivalExternalNavDialog parkingArrivalExternalNavDialog);
}
