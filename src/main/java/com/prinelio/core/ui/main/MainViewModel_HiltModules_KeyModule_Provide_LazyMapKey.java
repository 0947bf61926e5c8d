/*
 * An empty class with no members, marked only by @IdentifierNameString and @DaggerGenerated.
 */
package com.prinelio.core.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
}
