/*
 * Dagger factory type for SearchDebugViewModel with empty scope and qualifier metadata, through
 * which the component requests instances by calling get.
 */
package com.prinelio.core.ui.debug.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchDebugViewModel_Factory implements Factory<SearchDebugViewModel> {
  @Override
  public final SearchDebugViewModel get() {
    throw null;
  }
}
