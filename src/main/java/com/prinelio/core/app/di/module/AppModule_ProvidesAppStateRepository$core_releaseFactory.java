/*
 * Declares a Dagger Factory that supplies AppStateRepository. The scope metadata names
 * javax.inject.Singleton, and the qualifier metadata lists none, so one unqualified binding is
 * meant.
 */
package com.prinelio.core.app.di.module;

import com.prinelio.core.data.repository.AppStateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesAppStateRepository$core_releaseFactory implements Factory<AppStateRepository> {
  @Override
  public AppStateRepository get() {
    throw null;
  }
}
