/*
 * Builds the booking screen's bottom bar: a divider above one full-width button, on the tertiary
 * container color and padded clear of the navigation bar. The page state decides whether the
 * button is enabled, which label it shows and which callback it runs.
 */
package com.prinelio.core.ui.care.booking

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.button.shapedContentButton

/**
 * Returns the content as a composable lambda instead of drawing it directly, so the caller chooses
 * where to invoke it. The lambda keeps the pageState passed to this call.
 */
internal fun BookingFooterContent(
    pageState: PriviBexViewModel.PageState,
    onContinue: () -> Unit,
    onRetry: () -> Unit,
): @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .background(color = ConnectTheme.colors.tertiaryContainer)
            .navigationBarsPadding()
    ) {
        HorizontalDivider()
        // Button state, label and action per page state
        val (enabled, textRes, onClick) = when (pageState) {
            is PriviBexViewModel.PageState.Loading ->
                Triple(false, 2131820750, remember<() -> Unit> { {} })
            is PriviBexViewModel.PageState.AppointmentDateTimes,
            is PriviBexViewModel.PageState.AppointmentDateProviderTimes ->
                Triple(true, 2131820750, onContinue)
            is PriviBexViewModel.PageState.Error ->
                Triple(true, 2131821505, onRetry)
        }
        shapedContentButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = ConnectTheme.spacing.medium,
                    horizontal = ConnectTheme.spacing.large,
                ),
            enabled = enabled,
            onClick = onClick,
        ) {
            Text(text = stringResource(textRes))
        }
    }
}
