/*
 * Dagger Factory for UserProfileRepository; the component calls get() each time a
 * UserProfileRepository is requested from the dependency graph.
 */
package com.prinelio.core.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserProfileRepository_Factory implements Factory<UserProfileRepository> {
  @Override
  public UserProfileRepository get() {
    throw null;
  }
}
