package com.prinelio.core.ui.nav;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class StartNavViewModel_Factory implements Factory<StartNavViewModel> {
  /**
   * Never returns: after DoubleCheck.lazy is called with null, the method always throws.
   */
  @Override
  public StartNavViewModel get() {
    DoubleCheck.lazy(null);
    throw null;
  }
}
