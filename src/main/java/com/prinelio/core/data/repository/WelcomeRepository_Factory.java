/*
 * Dagger Factory for WelcomeRepository; the component calls get() whenever a WelcomeRepository is
 * injected into another object.
 */
package com.prinelio.core.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WelcomeRepository_Factory implements Factory<WelcomeRepository> {
  @Override
  public WelcomeRepository get() {
    throw null;
  }
}
