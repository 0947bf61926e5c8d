/*
 * Declares no members; the class carries only @IdentifierNameString and @DaggerGenerated.
 */
package com.prinelio.core.ui.indoor.window;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class IndoorMapWindowViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
}
