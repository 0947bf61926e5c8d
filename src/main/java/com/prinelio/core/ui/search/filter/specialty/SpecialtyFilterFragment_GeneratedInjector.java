/*
 * Declares an empty entry-point interface tied to SpecialtyFilterFragment and installed in Hilt's
 * FragmentComponent; it has no injection methods of its own.
 */
package com.prinelio.core.ui.search.filter.specialty;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

  @InstallIn(FragmentComponent.class)
  @OriginatingElement(
    topLevelClass = SpecialtyFilterFragment.class
  )
  @GeneratedEntryPoint
  public interface SpecialtyFilterFragment_GeneratedInjector {
  }
