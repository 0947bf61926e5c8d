/*
 * Implements Dagger's Factory contract for SiteFilterViewModel through a single no-argument get()
 * method that Dagger-built code calls to obtain the view model.
 */
package com.prinelio.core.ui.search.filter.site;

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
public final class SiteFilterViewModel_Factory implements Factory<SiteFilterViewModel> {
  @Override
  public SiteFilterViewModel get() {
    throw null;
  }
}
