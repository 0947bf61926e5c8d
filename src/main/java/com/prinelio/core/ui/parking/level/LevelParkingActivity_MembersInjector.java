/*
 * Dagger members injector for LevelParkingActivity. Next to the injectMembers override, a static
 * helper writes the presenter into the activity's field.
 */
package com.prinelio.core.ui.parking.level;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LevelParkingActivity_MembersInjector implements MembersInjector<LevelParkingActivity> {
  @Override
  public void injectMembers(LevelParkingActivity instance) {
    // Stub: always throws a NullPointerException.
    throw null;
  }

  /**
   * The annotation records the target field; the assignment is direct, so the field must be
   * accessible from this package.
   */
  @InjectedFieldSignature("com.prinelio.core.ui.parking.level.LevelParkingActivity.levelParkingPresenter")
  public static void injectLevelParkingPresenter(LevelParkingActivity instance,
      LevelParkingPresenter levelParkingPresenter) {
    instance.levelParkingPresenter = levelParkingPresenter;
  }
}
