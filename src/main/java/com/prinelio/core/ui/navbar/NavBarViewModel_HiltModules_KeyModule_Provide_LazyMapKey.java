/*
 * Empty Dagger-generated marker class linked to the key module's lazy map key.
 */
package com.prinelio.core.ui.navbar;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NavBarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
}
