/*
 * Dagger factory type through which the graph requests NavBarViewModel instances via its
 * no-argument get method.
 */
package com.prinelio.core.ui.navbar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavBarViewModel_Factory implements Factory<NavBarViewModel> {
  @Override
  public NavBarViewModel get() {
    // Stub: always throws a NullPointerException.
    throw null;
  }
}
