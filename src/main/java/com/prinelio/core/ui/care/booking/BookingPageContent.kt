/*
 * Builds the booking screen body as a composable that takes the scaffold's inner padding, shows an
 * optional place header and then one pane chosen by the current page state. The caller supplies
 * the place data, the page state and three click callbacks. The class only forwards those
 * callbacks to the panes and holds nothing beyond its constructor values, so any change on screen
 * comes from a new page state passed in.
 */
package com.prinelio.core.ui.care.booking

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.prinelio.core.R
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.LoadingView
import com.prinelio.core.ui.widget.error.ErrorView

class BookingPageContent(
    val placeData: PriviBexViewModel.PlaceData?,
    val pageState: PriviBexViewModel.PageState,
    val onTimeClick: (PriviBexViewModel.AppointmentTime) -> Unit,
    val onProviderClick: (PriviBexViewModel.AppointmentProvider) -> Unit,
    val onProviderTimeClick: (PriviBexViewModel.AppointmentProvider, PriviBexViewModel.AppointmentTime) -> Unit
) : @Composable (PaddingValues) -> Unit {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // The insets are consumed before the padding is applied, so nested content that reads
        // window insets does not add the same space again.
        Column(modifier = Modifier
            .background(ConnectTheme.colors.colorScheme.surfaceVariant)
            .consumeWindowInsets(innerPadding)
            .padding(innerPadding)) {
            // The header appears only when place data is present, and it gets the surface colour
            // so it stands apart from the surfaceVariant column behind it.
            placeData?.let { placeData ->
                PriviBexPaneHeader(placeData, modifier = Modifier
                    .background(ConnectTheme.colors.colorScheme.surface)
                    .padding(top = ConnectTheme.sizes.padding, bottom = ConnectTheme.sizes.paddingBottom))
            }
            when (pageState) {
                is PriviBexViewModel.PageState.Loading -> {
                    LoadingView(message = stringResource(R.string.care_booking_loading))
                }
                is PriviBexViewModel.PageState.AppointmentDateTimes -> {
                    // With no provider selection, this pane gets onProviderClick as its action,
                    // and taps on a time go to onTimeClick.
                    PriviBexPaneDateTimes(provider = null,
                        map = pageState.appointmentTimes,
                        selectedDate = pageState.selectedDate,
                        selectedTime = pageState.selectedTime,
                        onTimeClick = onTimeClick,
                        action = onProviderClick)
                }
                is PriviBexViewModel.PageState.AppointmentDateProviderTimes -> {
                    // The provider variant passes onTimeClick as its action and sends taps on a
                    // provider's own time through onProviderTimeClick together with that provider.
                    PriviBexPaneProviderDateTimes(provider = null,
                        map = pageState.appointmentTimes,
                        selectedDate = pageState.selectedDate,
                        selectedProvider = pageState.selectedProvider,
                        selectedTime = pageState.selectedTime,
                        action = onTimeClick,
                        providerTimeAction = onProviderTimeClick)
                }
                is PriviBexViewModel.PageState.Error -> {
                    // Every error shows the same generic message; FetchAppointmentSlotsAction sets
                    // Error whenever it finds no available dates.
                    ErrorView(messageResId = R.string.api_error_generic)
                }
            }
        }
    }
}
