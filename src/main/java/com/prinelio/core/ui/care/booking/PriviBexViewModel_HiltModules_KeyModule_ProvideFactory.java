/*
 * Dagger Factory that supplies a Boolean for PriviBexViewModel's key module; every get call
 * returns Boolean.TRUE, and the class holds no state.
 */
package com.prinelio.core.ui.care.booking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PriviBexViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }
}
