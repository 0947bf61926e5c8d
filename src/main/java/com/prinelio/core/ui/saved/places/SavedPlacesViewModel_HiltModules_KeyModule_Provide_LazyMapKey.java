/*
 * Declares an empty final class, with no fields or methods, carrying the DaggerGenerated and
 * IdentifierNameString annotations.
 */
package com.prinelio.core.ui.saved.places;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SavedPlacesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
}
