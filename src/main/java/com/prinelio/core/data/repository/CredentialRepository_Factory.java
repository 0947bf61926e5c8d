/*
 * Dagger Factory for CredentialRepository; the component calls get() each time a
 * CredentialRepository is requested from the dependency graph.
 */
package com.prinelio.core.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CredentialRepository_Factory implements Factory<CredentialRepository> {
  @Override
  public CredentialRepository get() {
    throw null;
  }
}
