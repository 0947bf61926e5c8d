/*
 * Dagger Factory for AppControlsRepository; the component calls get() each time an
 * AppControlsRepository is requested from the dependency graph.
 */
package com.prinelio.core.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppControlsRepository_Factory implements Factory<AppControlsRepository> {
  @Override
  public AppControlsRepository get() {
    throw null;
  }
}
