/*
 * Dagger Factory for DeepLinkRepository; the component calls get() whenever a DeepLinkRepository
 * is injected into another object.
 */
package com.prinelio.core.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkRepository_Factory implements Factory<DeepLinkRepository> {
  @Override
  public DeepLinkRepository get() {
    throw null;
  }
}
