/*
 * Groups the two Hilt modules tied to PcapListViewModel through OriginatingElement; both the key
 * module and the binds module install into ActivityRetainedComponent and declare no members.
 */
package com.prinelio.core.ui.debug.pcap;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PcapListViewModel.class
)
public final class PcapListViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }
}
