/*
 * Dagger members injector for NetworkMapFragment. Its static helper sets the fragment's
 * mapMarkerManager field directly, so that field has to stay reachable from this package.
 */
package com.prinelio.core.ui.places.map.network;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkMapFragment_MembersInjector implements MembersInjector<NetworkMapFragment> {
  @Override
  public void injectMembers(NetworkMapFragment instance) {
    throw null;
  }

  @InjectedFieldSignature("com.prinelio.core.ui.places.map.network.NetworkMapFragment.mapMarkerManager")
  public static void injectMapMarkerManager(NetworkMapFragment instance,
      MapMarkerManager mapMarkerManager) {
    // A plain field write: there is no null check, and a later call overwrites the manager set
    // earlier.
    instance.mapMarkerManager = mapMarkerManager;
  }
}
