/*
 * Carries only its annotations; its private empty constructor, the sole member, blocks
 * instantiation from outside.
 */
package com.prinelio.core.ui.places.map.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NetworkMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  private NetworkMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey(
      ) {
  }
}
