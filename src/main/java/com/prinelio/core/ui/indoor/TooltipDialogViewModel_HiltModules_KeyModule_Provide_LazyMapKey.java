/*
 * Empty marker class for the key module's map key; it declares no members.
 */
package com.prinelio.core.ui.indoor;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TooltipDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
}
