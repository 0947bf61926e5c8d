/*
 * Hilt entry point installed in ActivityComponent whose single method, injectDeepLinkActivity,
 * receives a DeepLinkActivity so the component it is installed in can inject into that activity.
 */
package com.prinelio.core.ui.startup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

  @InstallIn(ActivityComponent.class)
  @OriginatingElement(
      topLevelClass = DeepLinkActivity.class
  )
  @GeneratedEntryPoint
  public interface DeepLinkActivity_GeneratedInjector {
    void injectDeepLinkActivity(DeepLinkActivity deepLinkActivity);
  }
