/*
 * Implements Dagger's Factory interface for LanguageFilterViewModel through one get() method; the
 * annotations give scope and qualifier metadata with no values set and suppress unchecked and
 * raw-type warnings.
 */
package com.prinelio.core.ui.search.filter.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LanguageFilterViewModel_Factory implements Factory<LanguageFilterViewModel> {
  @Override
  public LanguageFilterViewModel get() {
    throw null;
  }
}
