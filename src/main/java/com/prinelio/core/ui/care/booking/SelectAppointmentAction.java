/*
 * Zero-argument callback that binds one provider and one appointment time to a two-argument
 * selection handler, so the UI can fire it later without passing any values.
 */
package com.prinelio.core.ui.care.booking;

import com.prinelio.core.model.remote.api.care.CareProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectAppointmentAction implements Function0<Unit> {
    public final Function2<? super CareProvider, ? super PriviBexViewModel.AppointmentTime, Unit> onSelect;
    public final PriviBexViewModel.AppointmentTime time;
    public final PriviBexViewModel.AppointmentProvider provider;

    public SelectAppointmentAction(Function2<? super CareProvider, ? super PriviBexViewModel.AppointmentTime, Unit> onSelect, PriviBexViewModel.AppointmentProvider provider, PriviBexViewModel.AppointmentTime time) {
        this.onSelect = onSelect;
        this.provider = provider;
        this.time = time;
    }

    @Override
    public final Unit invoke() {
        // The AppointmentProvider wrapper is unwrapped to its CareProvider before onSelect is
        // called, because the handler takes the CareProvider and not the wrapper.
        this.onSelect.invoke(this.provider.getProvider(), this.time);
        return Unit.INSTANCE;
    }
}
