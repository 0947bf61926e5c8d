/*
 * Dagger factory declared for ProviderDetailViewModel; it implements Factory so the generated
 * component can ask it for instances through get().
 */
package com.prinelio.core.ui.providers.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProviderDetailViewModel_Factory implements Factory<ProviderDetailViewModel> {
  @Override
  public ProviderDetailViewModel get() {
    throw null;
  }
}
