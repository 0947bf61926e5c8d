/*
 * Empty marker class that Dagger uses as the lazy map key for BaseActivityViewModel's binding.
 */
package com.prinelio.core.ui.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BaseActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
}
