/*
 * Hilt entry point installed in the activity component. Its one method receives a
 * LevelParkingActivity so the component can fill in its injected members.
 */
package com.prinelio.core.ui.parking.level;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LevelParkingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LevelParkingActivity_GeneratedInjector {
  void injectLevelParkingActivity(LevelParkingActivity levelParkingActivity);
}
