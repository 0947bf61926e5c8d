/*
 * Entry-point interface for ErrorActivity that Hilt installs in the activity component; it
 * declares no injection method.
 */
package com.prinelio.core.ui.error;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ErrorActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ErrorActivity_GeneratedInjector {
}
