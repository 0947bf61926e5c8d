/*
 * Declares a Dagger Factory supplying a DataStore of PcapData. The scope metadata names
 * javax.inject.Singleton, and no qualifier is listed, so the PcapData type argument distinguishes
 * this binding.
 */
package com.prinelio.core.app.di.module;

import androidx.datastore.core.DataStore;

import com.prinelio.core.model.store.PcapData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataStoreModule_ProvidePcapDataStore$core_releaseFactory implements Factory<DataStore<PcapData>> {
  @Override
  public DataStore<PcapData> get() {
    throw null;
  }
}
