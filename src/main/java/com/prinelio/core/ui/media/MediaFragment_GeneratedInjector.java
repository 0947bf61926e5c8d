/*
 * Declares a Hilt entry point for MediaFragment, installed in FragmentComponent; it has no
 * methods, so it exposes no injection call.
 */
package com.prinelio.core.ui.media;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MediaFragment.class
)
public interface MediaFragment_GeneratedInjector {
}
