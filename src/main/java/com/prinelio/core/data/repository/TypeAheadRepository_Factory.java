/*
 * Dagger Factory for TypeAheadRepository; get() first calls DoubleCheck.lazy once, the Dagger
 * helper that wraps a provider in a Lazy computed at most once.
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
public final class TypeAheadRepository_Factory implements Factory<TypeAheadRepository> {
  @Override
  public TypeAheadRepository get() {
    DoubleCheck.lazy(null);
    throw null;
  }
}
