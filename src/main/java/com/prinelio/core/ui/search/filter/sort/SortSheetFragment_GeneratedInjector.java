/*
 * Declares an empty entry-point interface tied to SortSheetFragment and installed in Hilt's
 * FragmentComponent, with no injection methods.
 */
package com.prinelio.core.ui.search.filter.sort;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

  @InstallIn(FragmentComponent.class)
  @OriginatingElement(
    topLevelClass = SortSheetFragment.class
  )
  @GeneratedEntryPoint
  public interface SortSheetFragment_GeneratedInjector {
  }
