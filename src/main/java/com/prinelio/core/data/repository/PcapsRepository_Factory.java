/*
 * Dagger Factory for PcapsRepository; the component calls get() whenever a PcapsRepository is
 * injected into another object.
 */
package com.prinelio.core.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PcapsRepository_Factory implements Factory<PcapsRepository> {
  @Override
  public PcapsRepository get() {
    throw null;
  }
}
