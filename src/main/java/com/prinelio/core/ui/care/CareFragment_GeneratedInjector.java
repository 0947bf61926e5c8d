/*
 * Marker interface that gives CareFragment a Hilt entry point, installed in FragmentComponent so
 * injection into that fragment can be resolved.
 */
package com.prinelio.core.ui.care;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CareFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CareFragment_GeneratedInjector {
}
