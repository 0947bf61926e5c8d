/*
 * Empty final class carrying Dagger's @DaggerGenerated and @IdentifierNameString annotations, with
 * no fields or methods.
 */
package com.prinelio.core.ui.search.filter.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LocationFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
}
