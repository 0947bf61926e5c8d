/*
 * Dagger Factory for DashboardRepository; the component calls get() whenever a DashboardRepository
 * is injected into another object.
 */
package com.prinelio.core.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardRepository_Factory implements Factory<DashboardRepository> {
  @Override
  public DashboardRepository get() {
    throw null;
  }
}
