/*
 * Hilt entry point for NoRouteDialog in the fragment component; with no methods declared, it
 * requests no injection.
 */
package com.prinelio.core.ui.places;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NoRouteDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NoRouteDialog_GeneratedInjector {
}
