/*
 * Hilt entry point for PermissionDisclosureDialog, installed in the fragment component; it
 * declares no methods, so it adds no injection calls.
 */
package com.prinelio.core.ui.permission;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PermissionDisclosureDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PermissionDisclosureDialog_GeneratedInjector {
}
