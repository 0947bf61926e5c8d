/*
 * Registers a Dagger Factory for DispatcherProvider. Its scope metadata marks the binding
 * javax.inject.Singleton, and its qualifier metadata is empty, so the binding carries no
 * qualifier.
 */
package com.prinelio.core.app.di.module;

import com.prinelio.core.app.di.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideDispatchers$core_releaseFactory implements Factory<DispatcherProvider> {
  @Override
  public DispatcherProvider get() {
    throw null;
  }
}
