/*
 * Hilt entry point, installed in the fragment component, used to inject ClientSettingsFragment;
 * the interface declares no members.
 */
package com.prinelio.core.ui.about;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClientSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClientSettingsFragment_GeneratedInjector {
}
