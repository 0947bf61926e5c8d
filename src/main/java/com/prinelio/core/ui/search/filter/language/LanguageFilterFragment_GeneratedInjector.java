package com.prinelio.core.ui.search.filter.language;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point for LanguageFilterFragment, installed in the fragment component.
 */
@OriginatingElement(
    topLevelClass = LanguageFilterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LanguageFilterFragment_GeneratedInjector {
}
