/*
 * Dagger Factory for RestClient; a Dagger component calls its get() each time a RestClient is
 * requested from the graph.
 */
package com.prinelio.core.data.networking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestClient_Factory implements Factory<RestClient> {
  @Override
  public RestClient get() {
    throw null;
  }
}
