/*
 * Declares a Dagger Factory for Auth0Module whose scope metadata names no scope and whose
 * qualifier metadata names no qualifier.
 */
package com.prinelio.auth0;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Auth0Module_Factory implements Factory<Auth0Module> {
  @Override
  public Auth0Module get() {
    throw null;
  }
}
