/*
 * Empty class marked DaggerGenerated and IdentifierNameString; it has no members or code.
 */
package com.prinelio.core.ui.debug.pcap;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PcapSiteListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
}
