/*
 * Memberless Dagger-generated class carrying only DaggerGenerated and IdentifierNameString
 * annotations.
 */
package com.prinelio.core.ui.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
}
