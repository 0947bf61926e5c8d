/*
 * Empty @IdentifierNameString class that names the lazy map key of the KeyModule provide entry.
 */
package com.prinelio.core.ui.debug;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DebugSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
}
