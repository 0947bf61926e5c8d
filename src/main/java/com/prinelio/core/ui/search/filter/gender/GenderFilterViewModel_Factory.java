/*
 * Implements Dagger's Factory interface for GenderFilterViewModel through one get() method; the
 * annotations give scope and qualifier metadata with no values set and suppress unchecked and
 * raw-type warnings.
 */
package com.prinelio.core.ui.search.filter.gender;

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
public final class GenderFilterViewModel_Factory implements Factory<GenderFilterViewModel> {
  @Override
  public GenderFilterViewModel get() {
    throw null;
  }
}
