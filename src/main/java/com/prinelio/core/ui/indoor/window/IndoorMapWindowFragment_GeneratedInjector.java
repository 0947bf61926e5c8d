/*
 * Declares the Hilt entry point installed in FragmentComponent; the fragment component calls
 * injectIndoorMapWindowFragment to fill an IndoorMapWindowFragment's injected members.
 */
package com.prinelio.core.ui.indoor.window;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = IndoorMapWindowFragment.class
)
public interface IndoorMapWindowFragment_GeneratedInjector {
  void injectIndoorMapWindowFragment(IndoorMapWindowFragment indoorMapWindowFragment);
}
