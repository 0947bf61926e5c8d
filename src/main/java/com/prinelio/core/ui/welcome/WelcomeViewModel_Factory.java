/*
 * Dagger factory for WelcomeViewModel, typed as Factory<WelcomeViewModel>; it takes no constructor
 * arguments and holds no dependency providers, so get() draws on no other bindings.
 */
package com.prinelio.core.ui.welcome;

import dagger.internal.DaggerGenerated;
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
public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  @Override
  public WelcomeViewModel get() {
    throw null;
  }
}
