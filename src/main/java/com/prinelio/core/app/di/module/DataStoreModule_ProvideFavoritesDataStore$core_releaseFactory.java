/*
 * Registers a Dagger Factory for a DataStore of FavoritesData. The scope metadata marks the
 * binding javax.inject.Singleton, and the qualifier metadata lists none, so the type parameter
 * tells it apart from other stores.
 */
package com.prinelio.core.app.di.module;

import androidx.datastore.core.DataStore;

import com.prinelio.core.model.store.FavoritesData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataStoreModule_ProvideFavoritesDataStore$core_releaseFactory implements Factory<DataStore<FavoritesData>> {
  @Override
  public DataStore<FavoritesData> get() {
    throw null;
  }
}
