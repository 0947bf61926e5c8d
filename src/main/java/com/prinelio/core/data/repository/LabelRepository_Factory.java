/*
 * Dagger Factory for LabelRepository; get() first calls DoubleCheck.lazy twice, the Dagger helper
 * that wraps a provider in a Lazy that computes its value at most once.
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
public final class LabelRepository_Factory implements Factory<LabelRepository> {
  @Override
  public LabelRepository get() {
    DoubleCheck.lazy(null);
    DoubleCheck.lazy(null);
    throw null;
  }
}
