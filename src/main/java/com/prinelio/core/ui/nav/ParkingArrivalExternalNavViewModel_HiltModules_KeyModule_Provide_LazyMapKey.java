/*
 * Final class with no members, marked only as Dagger-generated and as an identifier name string.
 */
package com.prinelio.core.ui.nav;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ParkingArrivalExternalNavViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
}
