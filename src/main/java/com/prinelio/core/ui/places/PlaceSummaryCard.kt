package com.prinelio.core.ui.places

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.prinelio.core.R
import com.prinelio.core.model.local.place.PlaceSummary

/**
 * A place summary that opens the place on click, with [onCall] (the place's action, if any) as its
 * button and a directions button under it. [isPrimary] is taken for the caller's list order; the
 * card looks the same either way.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun PlaceSummaryCard(
    placeSummary: PlaceSummary,
    onCardClick: () -> Unit,
    onDirections: () -> Unit,
    onCall: PlaceButton?,
    isPrimary: Boolean,
) {
    Column {
        // The card click and the place's button are both handed to showPlaceSummary, and a null
        // onCall is passed on as is.
        showPlaceSummary(placeSummary, onClick = onCardClick, placeButton = onCall)
        TextButton(onClick = onDirections) {
            // The directions button always shows below the summary, whatever isPrimary or onCall
            // hold.
            Text(stringResource(R.string.directions_button_text))
        }
    }
}
