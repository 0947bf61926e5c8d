/*
 * An empty class carrying only its two Dagger annotations, with no members.
 */
package com.prinelio.core.ui.care.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MelreTraViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
}
