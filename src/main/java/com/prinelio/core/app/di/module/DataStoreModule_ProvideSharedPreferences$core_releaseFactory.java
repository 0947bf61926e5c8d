/*
 * Registers a Dagger Factory for Android SharedPreferences. The scope metadata is
 * javax.inject.Singleton, and the empty qualifier metadata means the SharedPreferences type alone
 * keys the binding.
 */
package com.prinelio.core.app.di.module;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataStoreModule_ProvideSharedPreferences$core_releaseFactory implements Factory<SharedPreferences> {
  @Override
  public SharedPreferences get() {
    throw null;
  }
}
