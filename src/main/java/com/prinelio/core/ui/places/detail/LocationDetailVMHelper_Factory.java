package com.prinelio.core.ui.places.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class LocationDetailVMHelper_Factory implements Factory<LocationDetailVMHelper> {
  @Override
  public LocationDetailVMHelper get() {
    // All nine dependencies are wrapped with DoubleCheck around null, so each lazy dependency has
    // no provider behind it.
    return new LocationDetailVMHelper(DoubleCheck.lazy(null), DoubleCheck.lazy(null), DoubleCheck.lazy(null), DoubleCheck.lazy(null), DoubleCheck.lazy(null), DoubleCheck.lazy(null), DoubleCheck.lazy(null), DoubleCheck.lazy(null), DoubleCheck.lazy(null));
  }
}
