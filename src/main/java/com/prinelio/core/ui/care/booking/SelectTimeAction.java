/*
 * Zero-argument callback that captures one appointment time and passes it to the stored
 * onTimeSelected handler each time it is invoked, returning Unit.
 */
package com.prinelio.core.ui.care.booking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectTimeAction implements Function0<Unit> {
    public final Function1<? super PriviBexViewModel.AppointmentTime, Unit> onTimeSelected;
    public final PriviBexViewModel.AppointmentTime time;

    public SelectTimeAction(Function1<? super PriviBexViewModel.AppointmentTime, Unit> function1, PriviBexViewModel.AppointmentTime appointmentTime) {
        this.onTimeSelected = function1;
        this.time = appointmentTime;
    }

    @Override
    public final Unit invoke() {
        // The same captured time is passed on every call; the action holds no other state.
        this.onTimeSelected.invoke(this.time);
        return Unit.INSTANCE;
    }
}
