/*
 * Dagger Factory for PlaceSearchOrchestrator; get() first calls DoubleCheck.lazy twice, the Dagger
 * helper that wraps a provider in a Lazy computed at most once.
 */
package com.prinelio.core.data.orchestrator;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaceSearchOrchestrator_Factory implements Factory<PlaceSearchOrchestrator> {
  @Override
  public PlaceSearchOrchestrator get() {
    DoubleCheck.lazy(null);
    DoubleCheck.lazy(null);
    throw null;
  }
}
