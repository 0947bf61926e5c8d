package com.prinelio.core.ui.search.filter.gender;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point for GenderFilterFragment, installed in the singleton component so the app-wide graph
 * can reach it.
 */
@OriginatingElement(
    topLevelClass = GenderFilterFragment.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface GenderFilterFragment_GeneratedInjector {
}
