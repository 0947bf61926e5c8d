/*
 * Declares an empty entry-point interface tied to SiteFilterFragment and installed in Hilt's
 * FragmentComponent, with no injection methods.
 */
package com.prinelio.core.ui.search.filter.site;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

  @InstallIn(FragmentComponent.class)
  @OriginatingElement(
    topLevelClass = SiteFilterFragment.class
  )
  @GeneratedEntryPoint
  public interface SiteFilterFragment_GeneratedInjector {
  }
