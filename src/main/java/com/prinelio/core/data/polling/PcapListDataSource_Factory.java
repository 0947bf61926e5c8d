/*
 * Dagger Factory for PcapListDataSource; the component calls get() whenever a PcapListDataSource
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
public final class PcapListDataSource_Factory implements Factory<PcapListDataSource> {
  @Override
  public PcapListDataSource get() {
    throw null;
  }
}
