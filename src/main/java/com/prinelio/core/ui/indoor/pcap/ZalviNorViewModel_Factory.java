/*
 * Dagger factory type for ZalviNorViewModel with empty scope and qualifier metadata, through which
 * the component requests instances by calling get.
 */
package com.prinelio.core.ui.indoor.pcap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZalviNorViewModel_Factory implements Factory<ZalviNorViewModel> {
  @Override
  public final ZalviNorViewModel get() {
    throw null;
  }
}
