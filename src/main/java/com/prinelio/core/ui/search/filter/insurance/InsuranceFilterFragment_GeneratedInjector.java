package com.prinelio.core.ui.search.filter.insurance;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point for InsuranceFilterFragment, installed in the fragment component.
 */
@OriginatingElement(
    topLevelClass = InsuranceFilterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InsuranceFilterFragment_GeneratedInjector {
}
