/*
 * Empty Dagger-generated marker class for the bindings module's lazy map key, with no members.
 */
package com.prinelio.core.ui.places.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class PlaceSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
}
