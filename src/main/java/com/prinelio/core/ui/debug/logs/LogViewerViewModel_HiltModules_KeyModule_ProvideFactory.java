/*
 * Dagger Factory for a Boolean whose get() returns the shared Boolean.TRUE constant on every call,
 * with no dependencies and no state.
 */
package com.prinelio.core.ui.debug.logs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogViewerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }
}
