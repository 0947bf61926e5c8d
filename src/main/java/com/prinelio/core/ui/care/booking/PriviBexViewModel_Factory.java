/*
 * Dagger Factory for PriviBexViewModel; callers obtain the view model only through get, which
 * takes no arguments and keeps no state.
 */
package com.prinelio.core.ui.care.booking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PriviBexViewModel_Factory implements Factory<PriviBexViewModel> {
  @Override
  public PriviBexViewModel get() {
    throw new NullPointerException();
  }
}
