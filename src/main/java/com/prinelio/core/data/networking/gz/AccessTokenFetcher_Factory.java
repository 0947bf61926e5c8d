/*
 * Dagger Factory for AccessTokenFetcher; the component calls get() each time an AccessTokenFetcher
 * is requested from the dependency graph.
 */
package com.prinelio.core.data.networking.gz;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccessTokenFetcher_Factory implements Factory<AccessTokenFetcher> {
  @Override
  public AccessTokenFetcher get() {
    throw null;
  }
}
