/*
 * Dagger Factory for BannerDataSource; the component calls get() whenever a BannerDataSource is
 * injected into another object.
 */
package com.prinelio.core.data.polling;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BannerDataSource_Factory implements Factory<BannerDataSource> {
  @Override
  public BannerDataSource get() {
    throw null;
  }
}
