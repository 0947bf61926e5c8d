/*
 * Implements Dagger's Factory contract for StartupViewModel through a single no-argument get()
 * method that Dagger-built code calls to obtain the view model.
 */
package com.prinelio.core.ui.startup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class StartupViewModel_Factory implements Factory<StartupViewModel> {
  @Override
  public StartupViewModel get() {
    throw null;
  }
}
