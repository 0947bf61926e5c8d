/*
 * Hilt entry-point interface installed in the fragment component and tied to ContinueNavDialog by
 * its originating-element annotation; it declares no methods.
 */
package com.prinelio.core.ui.welcome;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ContinueNavDialog.class
)
public interface ContinueNavDialog_GeneratedInjector {
}
