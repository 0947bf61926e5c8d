/*
 * Dagger factory for ReasonForVisitViewModel: it implements Factory so that a Hilt component can
 * get the view model by calling get().
 */
package com.prinelio.core.ui.care.reason;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReasonForVisitViewModel_Factory implements Factory<ReasonForVisitViewModel> {
  @Override
  public ReasonForVisitViewModel get() {
    throw null;
  }
}
