/*
 * Empty marker class serving as the lazy map key for ClientSettingsViewModel's KeyModule
 * provision.
 */
package com.prinelio.core.ui.about;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ClientSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
}
