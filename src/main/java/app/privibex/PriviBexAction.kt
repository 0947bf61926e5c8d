/*
 * A no-argument callback tied to a booking view model, where kind chooses what it does. Kind 0
 * always starts a slot fetch. Kind 1 logs and navigates to the time that is already selected. Any
 * other kind fetches again only if the last sync is more than five minutes old. Both fetch paths
 * follow the same order: record lastSyncTime, set pageState to Loading, then launch
 * FetchAppointmentSlotsAction in viewModelScope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.privibex

import androidx.lifecycle.viewModelScope
import com.prinelio.core.model.local.nav.NavTrigger
import com.prinelio.core.ui.care.booking.PriviBexViewModel
import com.prinelio.core.ui.care.booking.FetchAppointmentSlotsAction
import com.prinelio.core.util.AnalyticsManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PriviBexAction(
    val viewModel: PriviBexViewModel,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.lastSyncTime = System.currentTimeMillis()
                viewModel.pageState = PriviBexViewModel.PageState.Loading
                // lastSyncTime is recorded before the launch, so a stale-check call (kind other
                // than 0 or 1) made within five minutes will not start a second fetch.
                viewModel.viewModelScope.launch(block = FetchAppointmentSlotsAction(viewModel))
            }
            1 -> {
                val pageState = viewModel.pageState
                // Only the two page states that carry a selectedTime yield a booking time; in any
                // other state the result is null and this call does nothing.
                val bookingTime =
                    when (pageState) {
                        is PriviBexViewModel.PageState.AppointmentDateTimes -> {
                            pageState.selectedTime
                        }
                        is PriviBexViewModel.PageState.AppointmentDateProviderTimes -> {
                            pageState.selectedTime
                        }
                        else -> {
                            null
                        }
                    }
                if (bookingTime != null) {
                    // Track ScheduleAppointment event
                    AnalyticsManager.trackEvent(
                        "ScheduleAppointment",
                        mapOf(
                            "bookingUrl" to bookingTime.bookingUrl
                        )
                    )

                    // Navigation is signalled by replacing mutableState with a NavTrigger.Action;
                    // the label becomes an empty string when no place is selected.
                    viewModel.mutableState.update {
                        NavTrigger.Action(
                            url = bookingTime.bookingUrl,
                            label = viewModel.selectedPlace?.placeName
                                ?: ""
                        )
                    }
                }
            }
            else -> {
                // Example: a sync 6 minutes ago gives 360000 ms, which is greater than 300000, so
                // a fetch starts; at exactly 5 minutes nothing happens because the comparison is
                // strict.
                val timeSinceUpdate: Long = System.currentTimeMillis() - viewModel.lastSyncTime
                // Update if it has been more than 5 minutes
                if (timeSinceUpdate > TimeUnit.MINUTES.toMillis(5)) {
                    viewModel.lastSyncTime = System.currentTimeMillis()
                    viewModel.pageState = PriviBexViewModel.PageState.Loading
                    viewModel.viewModelScope.launch(block = FetchAppointmentSlotsAction(viewModel))
                }
            }
        }
    }
}
