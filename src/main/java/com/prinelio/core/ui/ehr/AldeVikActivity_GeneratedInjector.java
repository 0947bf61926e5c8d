package com.prinelio.core.ui.ehr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that Hilt installs in the activity component for AldeVikActivity.
 */
@OriginatingElement(
    topLevelClass = AldeVikActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface AldeVikActivity_GeneratedInjector {
  // Injects members into the given AldeVikActivity instance.
  void injectAldeVikActivity(AldeVikActivity aldeVikActivity);
}
