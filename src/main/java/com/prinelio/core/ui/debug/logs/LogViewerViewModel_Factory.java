/*
 * Dagger Factory whose get() builds a new LogViewerViewModel through its no-argument constructor
 * on each call, so the factory itself keeps no state.
 */
package com.prinelio.core.ui.debug.logs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LogViewerViewModel_Factory implements Factory<LogViewerViewModel> {
  @Override
  public LogViewerViewModel get() {
    return new LogViewerViewModel();
  }
}
