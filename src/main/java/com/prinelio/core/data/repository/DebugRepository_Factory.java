/*
 * Dagger Factory for DebugRepository; the component calls get() whenever a DebugRepository is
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
public final class DebugRepository_Factory implements Factory<DebugRepository> {
  @Override
  public DebugRepository get() {
    throw null;
  }
}
