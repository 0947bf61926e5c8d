/*
 * Dagger Factory for DebugSettingsViewModel whose single get method takes no inputs; its scope and
 * qualifier metadata annotations carry no values.
 */
package com.prinelio.core.ui.debug;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DebugSettingsViewModel_Factory implements Factory<DebugSettingsViewModel> {
  @Override
  public final DebugSettingsViewModel get() {
    throw null;
  }
}
