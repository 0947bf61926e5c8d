package com.prinelio.core.ui.search.filter.language;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point for LanguageFilterFragment, installed in the singleton component so the app-wide
 * graph can reach it.
 */
@OriginatingElement(
    topLevelClass = LanguageFilterFragment.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface LanguageFilterFragment_GeneratedInjector {
}
