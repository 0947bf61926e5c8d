/*
 * A Dagger factory for InAppUpdateSettingsViewModel whose get() ends in throw null, so each call
 * throws a NullPointerException and no instance is returned.
 */
package com.prinelio.core.ui.debug.inappupdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppUpdateSettingsViewModel_Factory implements Factory<InAppUpdateSettingsViewModel> {
  @Override
  public InAppUpdateSettingsViewModel get() {
    throw null;
  }
}
