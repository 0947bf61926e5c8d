/*
 * Dagger Factory type for PcapSiteListViewModel, tagged with Dagger's generated, scope and
 * qualifier metadata annotations for the component graph.
 */
package com.prinelio.core.ui.debug.pcap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PcapSiteListViewModel_Factory implements Factory<PcapSiteListViewModel> {
  @Override
  public PcapSiteListViewModel get() {
    throw null;
  }
}
