/*
 * Dagger Factory typed for MapMarkerManager; with no provider fields, it takes no dependencies
 * from the component.
 */
package com.prinelio.core.ui.places.map.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class MapMarkerManager_Factory implements Factory<MapMarkerManager> {
  @Override
  public MapMarkerManager get() {
    throw null;
  }
}
