/*
 * Empty marker class that Dagger uses as the lazy map key for AppointmentViewModel's binding.
 */
package com.prinelio.core.ui.appointment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AppointmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
}
