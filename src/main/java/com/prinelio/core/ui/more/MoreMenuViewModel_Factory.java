package com.prinelio.core.ui.more;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class MoreMenuViewModel_Factory implements Factory<MoreMenuViewModel> {
  /**
   * Never returns a view model: after DoubleCheck.lazy is called with null, the method always throws.
   */
  @Override
  public MoreMenuViewModel get() {
    DoubleCheck.lazy(null);
    throw null;
  }
}
