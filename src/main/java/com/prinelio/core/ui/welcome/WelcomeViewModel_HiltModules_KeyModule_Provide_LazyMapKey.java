/*
 * Memberless class carrying the Dagger-generated and identifier-name-string annotations, with no
 * fields or methods.
 */
package com.prinelio.core.ui.welcome;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class WelcomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
}
