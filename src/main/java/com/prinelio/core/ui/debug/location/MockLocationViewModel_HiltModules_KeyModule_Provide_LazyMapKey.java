/*
 * Empty Dagger marker class annotated with IdentifierNameString; it declares no members and
 * carries only its annotations.
 */
package com.prinelio.core.ui.debug.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MockLocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
}
