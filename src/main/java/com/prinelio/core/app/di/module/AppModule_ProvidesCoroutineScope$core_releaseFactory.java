/*
 * Registers a Dagger Factory for CoroutineScope. The scope metadata is javax.inject.Singleton, and
 * the empty qualifier metadata means the scope is bound without a qualifier.
 */
package com.prinelio.core.app.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesCoroutineScope$core_releaseFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    throw null;
  }
}
