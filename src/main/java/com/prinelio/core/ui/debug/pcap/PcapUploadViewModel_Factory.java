/*
 * Dagger Factory type for PcapUploadViewModel, tagged with Dagger's generated, scope and qualifier
 * metadata annotations for the component graph.
 */
package com.prinelio.core.ui.debug.pcap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PcapUploadViewModel_Factory implements Factory<PcapUploadViewModel> {
  @Override
  public PcapUploadViewModel get() {
    throw null;
  }
}
