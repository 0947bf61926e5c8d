/*
 * Dagger Factory for EnvironmentDataStash; the component calls get() each time an
 * EnvironmentDataStash is requested from the dependency graph.
 */
package com.prinelio.core.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnvironmentDataStash_Factory implements Factory<EnvironmentDataStash> {
  @Override
  public EnvironmentDataStash get() {
    throw null;
  }
}
