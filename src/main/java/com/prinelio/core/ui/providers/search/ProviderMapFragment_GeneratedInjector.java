/*
 * Hilt entry point installed in the fragment component; its single method lets that component
 * inject dependencies into a ProviderMapFragment instance.
 */
package com.prinelio.core.ui.providers.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ProviderMapFragment.class
)
public interface ProviderMapFragment_GeneratedInjector {
  void injectProviderMapFragment(ProviderMapFragment providerMapFragment);
}
