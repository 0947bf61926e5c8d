/*
 * Empty class marked with Dagger's identifier-name-string annotation; it holds no members or
 * behavior.
 */
package com.prinelio.core.ui.providers.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ProviderFiltersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
}
