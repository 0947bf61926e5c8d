/*
 * Dagger factory type for AldeVikViewModel with empty scope and qualifier metadata, through which
 * the component requests instances by calling get.
 */
package com.prinelio.core.ui.ehr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AldeVikViewModel_Factory implements Factory<AldeVikViewModel> {
  @Override
  public final AldeVikViewModel get() {
    throw null;
  }
}
