/*
 * Declares a Dagger Factory that supplies a DataStore of RouteDetailData. The scope metadata names
 * javax.inject.Singleton, and the empty qualifier metadata keys the binding only by the
 * RouteDetailData type argument.
 */
package com.prinelio.core.app.di.module;

import androidx.datastore.core.DataStore;

import com.prinelio.core.model.store.RouteDetailData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataStoreModule_ProvideRouteDetailDataStore$core_releaseFactory implements Factory<DataStore<RouteDetailData>> {
  @Override
  public DataStore<RouteDetailData> get() {
    throw null;
  }
}
