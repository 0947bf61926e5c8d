/*
 * Hilt entry point for IndoorNavFragment, installed in the fragment component, which implements it
 * to inject the fragment.
 */
package com.prinelio.core.ui.nav;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(
    value = { FragmentComponent.class }
)
@OriginatingElement(
    topLevelClass = IndoorNavFragment.class
)
public interface IndoorNavFragment_GeneratedInjector {
  // Injects the given fragment's members from the fragment component.
  void injectIndoorNavFragment(IndoorNavFragment indoorNavFragment);
}
