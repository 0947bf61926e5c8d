/*
 * Entry-point interface for TooltipDialog that Hilt installs in the fragment component; it
 * declares no injection method.
 */
package com.prinelio.core.ui.indoor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TooltipDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface TooltipDialog_GeneratedInjector {
}
