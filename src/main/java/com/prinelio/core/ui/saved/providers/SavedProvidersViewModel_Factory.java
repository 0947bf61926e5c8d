/*
 * Implements Dagger's Factory interface for SavedProvidersViewModel through one get() method; the
 * annotations give scope and qualifier metadata with no values set and suppress unchecked and
 * raw-type warnings.
 */
package com.prinelio.core.ui.saved.providers;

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
public final class SavedProvidersViewModel_Factory implements Factory<SavedProvidersViewModel> {
  @Override
  public SavedProvidersViewModel get() {
    throw null;
  }
}
