/*
 * Dagger members injector for ProviderMapFragment. The static injectMapMarkerManager writes the
 * given MapMarkerManager straight into the fragment's mapMarkerManager field, and the
 * InjectedFieldSignature annotation names that field by its fully qualified path.
 */
package com.prinelio.core.ui.providers.search;

import com.prinelio.core.ui.places.map.network.MapMarkerManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProviderMapFragment_MembersInjector implements MembersInjector<ProviderMapFragment> {
  @Override
  public void injectMembers(ProviderMapFragment instance) {
    throw null;
  }

  @InjectedFieldSignature("com.prinelio.core.ui.providers.search.ProviderMapFragment.mapMarkerManager")
  public static void injectMapMarkerManager(ProviderMapFragment instance,
      MapMarkerManager mapMarkerManager) {
    instance.mapMarkerManager = mapMarkerManager;
  }
}
