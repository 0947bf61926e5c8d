/*
 * Declares an empty entry-point interface tied to LocationFilterFragment and installed in Hilt's
 * FragmentComponent; it has no injection methods of its own.
 */
package com.prinelio.core.ui.search.filter.location;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

  @InstallIn(FragmentComponent.class)
  @OriginatingElement(
    topLevelClass = LocationFilterFragment.class
  )
  @GeneratedEntryPoint
  public interface LocationFilterFragment_GeneratedInjector {
  }
