/*
 * Memberless Dagger-generated class that carries only the DaggerGenerated and IdentifierNameString
 * annotations.
 */
package com.prinelio.core.ui.care.reason;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ReasonForVisitViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
}
