package com.prinelio.core.ui.search.filter.gender;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point for GenderFilterFragment, installed in the fragment component.
 */
@OriginatingElement(
    topLevelClass = GenderFilterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GenderFilterFragment_GeneratedInjector {
}
