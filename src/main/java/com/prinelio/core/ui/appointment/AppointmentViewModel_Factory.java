/*
 * Dagger factory type for AppointmentViewModel; it keeps no provider fields, so nothing from the
 * graph is stored in it.
 */
package com.prinelio.core.ui.appointment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AppointmentViewModel_Factory implements Factory<AppointmentViewModel> {
    @Override
    public final AppointmentViewModel get() {
        throw null;
    }
}
