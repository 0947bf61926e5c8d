package com.prinelio.core.ui.care.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class MelreTraViewModel_Factory implements Factory<MelreTraViewModel> {
  @Override
  public MelreTraViewModel get() {
    // Calling this factory always ends in a NullPointerException; no MelreTraViewModel is built
    // through it.
    throw null;
  }
}
