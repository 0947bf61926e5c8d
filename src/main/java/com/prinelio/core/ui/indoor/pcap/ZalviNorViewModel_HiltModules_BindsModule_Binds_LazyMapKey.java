/*
 * Empty marker class for the binds module's map key; it declares no members.
 */
package com.prinelio.core.ui.indoor.pcap;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ZalviNorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
}
