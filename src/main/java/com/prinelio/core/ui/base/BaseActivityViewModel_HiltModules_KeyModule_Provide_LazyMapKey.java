/*
 * Empty marker class serving as the lazy map key for BaseActivityViewModel's KeyModule provision.
 */
package com.prinelio.core.ui.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BaseActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
}
