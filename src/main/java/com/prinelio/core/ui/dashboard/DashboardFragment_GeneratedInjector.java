package com.prinelio.core.ui.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point interface for injecting DashboardFragment, installed in the singleton component.
 */
@OriginatingElement(
    topLevelClass = DashboardFragment.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface DashboardFragment_GeneratedInjector {
}
