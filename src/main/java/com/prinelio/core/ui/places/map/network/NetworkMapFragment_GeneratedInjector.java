/*
 * Hilt entry point in the fragment component for NetworkMapFragment; its one method takes the
 * fragment instance whose injected members the component fills.
 */
package com.prinelio.core.ui.places.map.network;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NetworkMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NetworkMapFragment_GeneratedInjector {
  void injectNetworkMapFragment(NetworkMapFragment fragment);
}
