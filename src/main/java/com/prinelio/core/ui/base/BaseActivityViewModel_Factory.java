/*
 * Dagger factory type for BaseActivityViewModel; it holds no provider fields and takes no
 * constructor arguments from the graph.
 */
package com.prinelio.core.ui.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class BaseActivityViewModel_Factory implements Factory<BaseActivityViewModel> {
  @Override
  public final BaseActivityViewModel get() {
    DoubleCheck.lazy(null);
    throw null;
  }
}
