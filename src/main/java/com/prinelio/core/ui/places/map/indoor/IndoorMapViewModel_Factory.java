/*
 * Dagger Factory typed for IndoorMapViewModel; it keeps no provider fields, so no component
 * dependencies reach get.
 */
package com.prinelio.core.ui.places.map.indoor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class IndoorMapViewModel_Factory implements Factory<IndoorMapViewModel> {
  @Override
  public IndoorMapViewModel get() {
    throw null;
  }
}
