/*
 * Carries only its annotations; its private empty constructor, the sole member, blocks
 * instantiation from outside.
 */
package com.prinelio.core.ui.permission;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PermissionDisclosureViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  private PermissionDisclosureViewModel_HiltModules_BindsModule_Binds_LazyMapKey(
      ) {
  }
}
