/*
 * Dagger Factory for SharedPreferencesStash; the component calls get() each time a
 * SharedPreferencesStash is requested from the dependency graph.
 */
package com.prinelio.core.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedPreferencesStash_Factory implements Factory<SharedPreferencesStash> {
  @Override
  public SharedPreferencesStash get() {
    throw null;
  }
}
