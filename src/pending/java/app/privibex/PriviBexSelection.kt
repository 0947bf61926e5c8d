/*
 * A one-argument callback where kind picks the handler. Kind 0 treats the item as a LocalDate and
 * moves the selection to that date. Any other kind treats it as an AppointmentTime. Each change
 * replaces pageState's value with a new state that reuses the same appointments map. States of any
 * other type leave the value untouched, and an item of the wrong type fails at the cast.
 */
package app.privibex

import com.prinelio.core.ui.care.booking.PriviBexViewModel
import java.time.LocalDate

class PriviBexSelection(
    val viewModel: PriviBexViewModel,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            0 -> {
                val date = item as LocalDate
                viewModel.pageState.apply {
                    when (val pageState = value) {
                        is PriviBexViewModel.PageState.AppointmentDateTimes -> {
                            // If no appointments exist for date, ignore this date
                            val appointments = pageState.appointments[date]
                            // A date with no entry or an empty list leaves the state unchanged.
                            // Otherwise its first time becomes the selection; for example, slots
                            // [9:00, 9:30] select 9:00.
                            if (appointments.isNullOrEmpty()) return@apply
                            val time = appointments.first()
                            value =
                                PriviBexViewModel.PageState.AppointmentDateTimes(
                                    appointments = pageState.appointments,
                                    selectedDate = date,
                                    selectedTime = time
                                )
                        }
                        is PriviBexViewModel.PageState.AppointmentDateProviderTimes -> {
                            val providers = pageState.appointments[date]
                            if (providers.isNullOrEmpty()) return@apply
                            // The date's first provider and that provider's first slot become
                            // selected; first() throws if that provider has no slots.
                            val providerTimes = providers.first()
                            value =
                                PriviBexViewModel.PageState.AppointmentDateProviderTimes(
                                    appointments = pageState.appointments,
                                    selectedDate = date,
                                    careProvider = providerTimes.provider,
                                    selectedTime = providerTimes.timeSlots.first()
                                )
                        }
                        else -> return
                    }
                }
            }
            else -> {
                // The new time keeps the current selected date; only the date-times state accepts
                // it, so the provider-times state is left as it was.
                val time = item as PriviBexViewModel.AppointmentTime
                viewModel.pageState.apply {
                    when (val pageState = value) {
                        is PriviBexViewModel.PageState.AppointmentDateTimes -> {
                            value =
                                PriviBexViewModel.PageState.AppointmentDateTimes(
                                    appointments = pageState.appointments,
                                    selectedDate = pageState.selectedDate,
                                    selectedTime = time
                                )
                        }
                        else -> return
                    }
                }
            }
        }
    }
}
