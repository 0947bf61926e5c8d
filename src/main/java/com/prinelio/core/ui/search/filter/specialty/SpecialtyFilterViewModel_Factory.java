/*
 * Implements Dagger's Factory contract for SpecialtyFilterViewModel through a single no-argument
 * get() method that Dagger-built code calls whenever it needs the view model.
 */
package com.prinelio.core.ui.search.filter.specialty;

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
public final class SpecialtyFilterViewModel_Factory implements Factory<SpecialtyFilterViewModel> {
  @Override
  public SpecialtyFilterViewModel get() {
    throw null;
  }
}
