/*
 * Implements Dagger's Factory interface for SavedPlacesViewModel with a single get() method; its
 * annotations carry scope and qualifier metadata with no values set, and it suppresses unchecked
 * and raw-type warnings.
 */
package com.prinelio.core.ui.saved.places;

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
public final class SavedPlacesViewModel_Factory implements Factory<SavedPlacesViewModel> {
  @Override
  public SavedPlacesViewModel get() {
    throw null;
  }
}
