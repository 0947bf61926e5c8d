/*
 * Dagger factory with no dependencies or state whose get() returns Boolean.TRUE on every call,
 * supplying the key module's provided value.
 */
package com.prinelio.core.ui.care.reason;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReasonForVisitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }
}
