/*
 * Dagger Factory for FavoritesRepository; the component calls get() whenever a FavoritesRepository
 * is injected into another object.
 */
package com.prinelio.core.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoritesRepository_Factory implements Factory<FavoritesRepository> {
  @Override
  public FavoritesRepository get() {
    throw null;
  }
}
