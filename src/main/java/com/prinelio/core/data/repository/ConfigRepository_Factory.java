/*
 * Dagger Factory for ConfigRepository; the component calls get() whenever a ConfigRepository is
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
public final class ConfigRepository_Factory implements Factory<ConfigRepository> {
  @Override
  public ConfigRepository get() {
    throw null;
  }
}
