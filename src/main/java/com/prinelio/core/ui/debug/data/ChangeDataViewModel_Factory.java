package com.prinelio.core.ui.debug.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory that Dagger uses to obtain ChangeDataViewModel instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeDataViewModel_Factory implements Factory<ChangeDataViewModel> {
  @Override
  public ChangeDataViewModel get() {
    // DoubleCheck.lazy is called twice with null before get() ends in a throw, so no instance is ever
    // returned from here.
    DoubleCheck.lazy(null);
    DoubleCheck.lazy(null);
    throw null;
  }
}
