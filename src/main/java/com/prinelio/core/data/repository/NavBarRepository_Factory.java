/*
 * Dagger Factory for NavBarRepository; the component calls get() whenever a NavBarRepository is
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
public final class NavBarRepository_Factory implements Factory<NavBarRepository> {
  @Override
  public NavBarRepository get() {
    throw null;
  }
}
