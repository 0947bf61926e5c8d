/*
 * Declares a Dagger Factory for a DataStore holding AppVersionData. The scope metadata is
 * javax.inject.Singleton, and the empty qualifier metadata leaves the binding unqualified, keyed
 * only by its generic type.
 */
package com.prinelio.core.app.di.module;

import androidx.datastore.core.DataStore;

import com.prinelio.core.model.store.AppVersionData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataStoreModule_ProvideAppVersionDataStore$core_releaseFactory implements Factory<DataStore<AppVersionData>> {
  @Override
  public DataStore<AppVersionData> get() {
    throw null;
  }
}
