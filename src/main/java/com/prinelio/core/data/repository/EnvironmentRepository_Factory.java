/*
 * Dagger Factory for EnvironmentRepository; get() first calls DoubleCheck.lazy three times, the
 * Dagger helper that wraps a provider in a Lazy computed at most once.
 */
package com.prinelio.core.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnvironmentRepository_Factory implements Factory<EnvironmentRepository> {
  @Override
  public EnvironmentRepository get() {
    DoubleCheck.lazy(null);
    DoubleCheck.lazy(null);
    DoubleCheck.lazy(null);
    throw null;
  }
}
