/*
 * Dagger Factory for the key module's Boolean binding; get() returns Boolean.TRUE on every call
 * and holds no state.
 */
package com.prinelio.core.ui.debug.pcap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PcapUploadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }
}
