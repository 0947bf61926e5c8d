/*
 * Empty final class carrying Dagger's @DaggerGenerated and @IdentifierNameString annotations,
 * without members.
 */
package com.prinelio.core.ui.startup;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class StartupViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
}
