/*
 * Dagger Factory for NavTriggerRepository; get() constructs a fresh instance with no arguments on
 * every call, so calls share no object.
 */
package com.prinelio.core.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavTriggerRepository_Factory implements Factory<NavTriggerRepository> {
  @Override
  public NavTriggerRepository get() {
    return new NavTriggerRepository();
  }
}
