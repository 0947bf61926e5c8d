/*
 * Dagger Factory for DataLoadRepository; the component calls get() whenever a DataLoadRepository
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
public final class DataLoadRepository_Factory implements Factory<DataLoadRepository> {
  @Override
  public DataLoadRepository get() {
    throw null;
  }
}
