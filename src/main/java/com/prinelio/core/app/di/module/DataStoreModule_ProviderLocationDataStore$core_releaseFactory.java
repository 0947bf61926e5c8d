/*
 * Provides a DataStore of LocationData through a Dagger Factory. The scope metadata marks it
 * javax.inject.Singleton, and the empty qualifier metadata means the binding is keyed only by the
 * LocationData type argument.
 */
package com.prinelio.core.app.di.module;

import androidx.datastore.core.DataStore;

import com.prinelio.core.model.store.LocationData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataStoreModule_ProviderLocationDataStore$core_releaseFactory implements Factory<DataStore<LocationData>> {
  @Override
  public DataStore<LocationData> get() {
    throw null;
  }
}
