/*
 * Hilt entry point, installed in the fragment component, used to inject AppointmentFragment; the
 * interface declares no members.
 */
package com.prinelio.core.ui.appointment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppointmentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AppointmentFragment_GeneratedInjector {
}
