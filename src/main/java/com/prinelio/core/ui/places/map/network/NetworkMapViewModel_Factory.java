/*
 * Dagger Factory typed for NetworkMapViewModel; it holds no provider fields, so get receives no
 * dependencies from the component.
 */
package com.prinelio.core.ui.places.map.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class NetworkMapViewModel_Factory implements Factory<NetworkMapViewModel> {
  @Override
  public NetworkMapViewModel get() {
    throw null;
  }
}
