/*
 * Dagger factory type for TooltipDialogViewModel with empty scope and qualifier metadata, through
 * which the component requests instances by calling get.
 */
package com.prinelio.core.ui.indoor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TooltipDialogViewModel_Factory implements Factory<TooltipDialogViewModel> {
  @Override
  public final TooltipDialogViewModel get() {
    throw null;
  }
}
