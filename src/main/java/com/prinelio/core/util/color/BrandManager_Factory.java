package com.prinelio.core.util.color;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BrandManager_Factory implements Factory<BrandManager> {
  // Each of the four repositories is wrapped in a separate Lazy. The constructor takes them in
  // this fixed order: color, brand configuration, brand label, brand image. Reordering them would
  // pass a repository to the wrong parameter.
  @Override
  public BrandManager get() {
    Lazy colorRepository = DoubleCheck.lazy(null);
    Lazy brandConfigurationRepository = DoubleCheck.lazy(null);
    Lazy brandLabelRepository = DoubleCheck.lazy(null);
    Lazy brandImageRepository = DoubleCheck.lazy(null);
    return new BrandManager(colorRepository, brandConfigurationRepository, brandLabelRepository, brandImageRepository);
  }
}
