/*
 * Hilt entry point for MoreMenuFragment, installed in the fragment component; it declares no
 * inject method, so it injects no fields.
 */
package com.prinelio.core.ui.more;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(
    value = { FragmentComponent.class }
)
@OriginatingElement(
    topLevelClass = MoreMenuFragment.class
)
public interface MoreMenuFragment_GeneratedInjector {
}
