package com.prinelio.core.ui.parking.level.selector;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets the view component inject the parking level selector.
 */
@OriginatingElement(
    topLevelClass = ParkingLevelSelector.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface ParkingLevelSelector_GeneratedInjector {
  void injectParkingLevelSelector(ParkingLevelSelector parkingLevelSelector);
}
