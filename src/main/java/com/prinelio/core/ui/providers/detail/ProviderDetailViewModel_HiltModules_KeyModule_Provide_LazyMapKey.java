/*
 * Empty Dagger-generated marker class naming the KeyModule provide lazy map key; it declares no
 * members.
 */
package com.prinelio.core.ui.providers.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ProviderDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
}
