/*
 * Dagger-generated Factory typed to MockLocationViewModel, marked with empty qualifier and scope
 * metadata; it has no fields, so it takes no injected dependencies.
 */
package com.prinelio.core.ui.debug.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MockLocationViewModel_Factory implements Factory<MockLocationViewModel> {
  @Override
  public MockLocationViewModel get() {
    throw null;
  }
}
