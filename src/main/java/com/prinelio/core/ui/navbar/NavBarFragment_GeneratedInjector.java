/*
 * Empty Hilt entry point generated for NavBarFragment and installed in the fragment component; it
 * declares no injection methods.
 */
package com.prinelio.core.ui.navbar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NavBarFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NavBarFragment_GeneratedInjector {
}
