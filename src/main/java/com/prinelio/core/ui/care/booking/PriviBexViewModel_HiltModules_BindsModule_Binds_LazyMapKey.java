/*
 * Empty Dagger marker class flagged with IdentifierNameString, with no members or behavior.
 */
package com.prinelio.core.ui.care.booking;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PriviBexViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
}
