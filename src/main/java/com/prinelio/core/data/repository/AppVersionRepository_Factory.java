/*
 * Dagger Factory for AppVersionRepository; the component calls get() each time an
 * AppVersionRepository is requested from the dependency graph.
 */
package com.prinelio.core.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppVersionRepository_Factory implements Factory<AppVersionRepository> {
  @Override
  public AppVersionRepository get() {
    throw null;
  }
}
