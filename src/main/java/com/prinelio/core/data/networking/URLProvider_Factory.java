/*
 * Dagger Factory for URLProvider, whose get() the component calls whenever code asks the
 * dependency graph for a URLProvider.
 */
package com.prinelio.core.data.networking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class URLProvider_Factory implements Factory<URLProvider> {
  @Override
  public URLProvider get() {
    throw null;
  }
}
