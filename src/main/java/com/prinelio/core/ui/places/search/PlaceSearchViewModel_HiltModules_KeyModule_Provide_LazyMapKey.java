/*
 * Empty Dagger-generated marker class for the key module's lazy map key, with no members.
 */
package com.prinelio.core.ui.places.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PlaceSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
}
