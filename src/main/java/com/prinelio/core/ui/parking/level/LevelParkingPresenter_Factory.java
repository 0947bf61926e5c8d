/*
 * Dagger factory type through which the graph asks for LevelParkingPresenter instances by calling
 * its no-argument get method.
 */
package com.prinelio.core.ui.parking.level;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LevelParkingPresenter_Factory implements Factory<LevelParkingPresenter> {
  @Override
  public LevelParkingPresenter get() {
    // Stub: always throws a NullPointerException.
    throw null;
  }
}
