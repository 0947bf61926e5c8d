/*
 * Dagger Factory for FeatureCalloutRepository; the component calls get() each time a
 * FeatureCalloutRepository is requested from the dependency graph.
 */
package com.prinelio.core.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureCalloutRepository_Factory implements Factory<FeatureCalloutRepository> {
  @Override
  public FeatureCalloutRepository get() {
    throw null;
  }
}
