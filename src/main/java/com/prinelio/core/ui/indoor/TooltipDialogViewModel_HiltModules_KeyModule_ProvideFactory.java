/*
 * Dagger factory whose get always returns Boolean.TRUE under the HiltViewModelMap key-set
 * qualifier, which marks TooltipDialogViewModel as present in that key set.
 */
package com.prinelio.core.ui.indoor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TooltipDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }
}
