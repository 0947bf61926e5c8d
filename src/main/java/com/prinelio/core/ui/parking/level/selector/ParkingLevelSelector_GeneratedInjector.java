package com.prinelio.core.ui.parking.level.selector;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets the activity component inject the parking level selector.
 */
@OriginatingElement(
    topLevelClass = ParkingLevelSelector.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ParkingLevelSelector_GeneratedInjector {
  void inject(ParkingLevelSelector parkingLevelSelector);
}
