/*
 * Declares the Dagger Factory for IndoorMapWindowViewModel, whose get() Dagger calls whenever it
 * needs an instance.
 */
package com.prinelio.core.ui.indoor.window;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IndoorMapWindowViewModel_Factory implements Factory<IndoorMapWindowViewModel> {
  @Override
  public IndoorMapWindowViewModel get() {
    throw null;
  }
}
