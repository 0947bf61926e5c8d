/*
 * A Dagger factory whose get() always returns Boolean.TRUE, reading no dependencies and keeping no
 * state.
 */
package com.prinelio.core.ui.debug.inappupdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppUpdateSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Returns the shared constant rather than a new Boolean.
    return Boolean.TRUE;
  }
}
