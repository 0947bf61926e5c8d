/*
 * Implements Dagger's Factory interface for InsuranceFilterViewModel through one get() method; the
 * annotations give scope and qualifier metadata with no values set and suppress unchecked and
 * raw-type warnings.
 */
package com.prinelio.core.ui.search.filter.insurance;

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
public final class InsuranceFilterViewModel_Factory implements Factory<InsuranceFilterViewModel> {
  @Override
  public InsuranceFilterViewModel get() {
    throw null;
  }
}
