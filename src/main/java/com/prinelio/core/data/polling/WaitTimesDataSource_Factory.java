/*
 * Dagger Factory for WaitTimesDataSource; the component calls get() whenever a WaitTimesDataSource
 * is injected into another object.
 */
package com.prinelio.core.data.polling;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaitTimesDataSource_Factory implements Factory<WaitTimesDataSource> {
  @Override
  public WaitTimesDataSource get() {
    throw null;
  }
}
