/*
 * Registers a Dagger Factory for a DataStore of ParkingData. The scope metadata is
 * javax.inject.Singleton, and the empty qualifier metadata leaves the binding identified by its
 * type argument alone.
 */
package com.prinelio.core.app.di.module;

import androidx.datastore.core.DataStore;

import com.prinelio.core.model.store.ParkingData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataStoreModule_ProvideParkingDataStore$core_releaseFactory implements Factory<DataStore<ParkingData>> {
  @Override
  public DataStore<ParkingData> get() {
    throw null;
  }
}
