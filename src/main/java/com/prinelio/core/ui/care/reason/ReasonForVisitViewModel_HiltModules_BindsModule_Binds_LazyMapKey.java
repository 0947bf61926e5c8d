/*
 * Empty Dagger-generated class marked IdentifierNameString; it declares no fields, methods or
 * behaviour.
 */
package com.prinelio.core.ui.care.reason;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ReasonForVisitViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
}
