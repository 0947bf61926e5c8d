/*
 * Declares an empty final class, with no fields or methods, that carries only the DaggerGenerated
 * and IdentifierNameString annotations.
 */
package com.prinelio.core.ui.search.filter.gender;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GenderFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
}
