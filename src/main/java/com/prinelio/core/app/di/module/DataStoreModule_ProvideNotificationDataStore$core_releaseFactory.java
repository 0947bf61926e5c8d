/*
 * Declares a Dagger Factory for a DataStore of NotificationData. The scope metadata names
 * javax.inject.Singleton, and the empty qualifier metadata means the binding is keyed only by the
 * DataStore's type argument.
 */
package com.prinelio.core.app.di.module;

import androidx.datastore.core.DataStore;

import com.prinelio.core.model.store.NotificationData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataStoreModule_ProvideNotificationDataStore$core_releaseFactory implements Factory<DataStore<NotificationData>> {
  @Override
  public DataStore<NotificationData> get() {
    throw null;
  }
}
