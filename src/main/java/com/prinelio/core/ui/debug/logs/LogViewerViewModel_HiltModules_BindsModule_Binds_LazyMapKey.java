/*
 * Empty Dagger marker class annotated with IdentifierNameString; it has no members, only its
 * annotations.
 */
package com.prinelio.core.ui.debug.logs;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LogViewerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
}
