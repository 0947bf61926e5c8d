package com.prinelio.core.ui.care.booking

import com.prinelio.core.model.remote.api.care.CareProvider
import com.prinelio.core.ui.care.booking.PriviBexViewModel.AppointmentTime
import com.prinelio.core.ui.care.booking.PriviBexViewModel.PageState

/** Shows the loading state while the bookable times are fetched again. */
internal fun PriviBexViewModel.showLoading() {
    // Loading holds no chosen time, so selectedBookingUrl gives null from here until a time is
    // chosen again.
    pageState = PageState.Loading
}

/** Marks [time] (with [provider], where the location asks for one) as the chosen appointment. */
internal fun PriviBexViewModel.selectTime(provider: CareProvider?, time: AppointmentTime) {
    // Only the two time pages hold a selection. In any other state the tap is ignored. On a page
    // without providers, provider is dropped.
    pageState = when (val state = pageState) {
        is PageState.AppointmentDateTimes -> state.copy(selectedTime = time)
        is PageState.AppointmentDateProviderTimes -> state.copy(selectedProvider = provider, selectedTime = time)
        else -> state
    }
}

/** Booking link of the chosen appointment, or null while none is chosen. */
internal fun PriviBexViewModel.selectedBookingUrl(): String? = when (val state = pageState) {
    is PageState.AppointmentDateTimes -> state.selectedTime?.bookingUrl
    is PageState.AppointmentDateProviderTimes -> state.selectedTime?.bookingUrl
    else -> null
}
