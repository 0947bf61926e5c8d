/*
 * Dagger members injector for ParkingLevelSelector. Beside injectMembers, a static helper sets the
 * selector's presenter field.
 */
package com.prinelio.core.ui.parking.level.selector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ParkingLevelSelector_MembersInjector implements MembersInjector<ParkingLevelSelector> {
  @Override
  public void injectMembers(ParkingLevelSelector instance) {
    // Stub: always throws a NullPointerException.
    throw null;
  }

  /**
   * The annotation names the field it fills; the helper assigns it directly, so the field must be
   * reachable from this package.
   */
  @InjectedFieldSignature("com.prinelio.core.ui.parking.level.selector.ParkingLevelSelector.presenter")
  public static void injectPresenter(ParkingLevelSelector instance,
      ParkingLevelPresenter presenter) {
    instance.presenter = presenter;
  }
}
