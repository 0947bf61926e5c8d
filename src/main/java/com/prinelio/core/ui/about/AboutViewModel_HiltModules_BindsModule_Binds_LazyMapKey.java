/*
 * Empty marker class that Dagger uses as the lazy map key for AboutViewModel's binding.
 */
package com.prinelio.core.ui.about;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AboutViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
}
