/*
 * Carries only its annotations; its private empty constructor, the sole member, blocks outside
 * instantiation.
 */
package com.prinelio.core.ui.places.map.indoor;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class IndoorMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  private IndoorMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey(
      ) {
  }
}
