package com.prinelio.core.ui.search.filter.insurance;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point for InsuranceFilterFragment, installed in the singleton component so the app-wide
 * graph can reach it.
 */
@OriginatingElement(
    topLevelClass = InsuranceFilterFragment.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface InsuranceFilterFragment_GeneratedInjector {
}
