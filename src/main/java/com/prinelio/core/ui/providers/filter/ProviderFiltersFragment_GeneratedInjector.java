/*
 * Declares an empty Hilt entry-point interface, installed in the fragment component and linked to
 * ProviderFiltersFragment by its originating-element metadata, with no injection methods.
 */
package com.prinelio.core.ui.providers.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ProviderFiltersFragment.class
)
public interface ProviderFiltersFragment_GeneratedInjector {

}
