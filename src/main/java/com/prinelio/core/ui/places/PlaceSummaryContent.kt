package com.prinelio.core.ui.places

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.places.ui.PlaceSummaryContent
import com.prinelio.core.model.local.place.PlaceSummary

/**
 * Body of a place summary row: hands on to the summary row content
 * ([app.places.ui.PlaceSummaryContent]) with the current composer.
 */
@Composable
internal fun PlaceSummaryContent(
    onLongClick: (() -> Unit)?,
    onClick: () -> Unit,
    placeButton: PlaceButton?,
    summary: PlaceSummary,
    showDividerLine: Boolean,
) {
    // onClick comes first here, unlike this function's order. A null onLongClick becomes a no-op,
    // so the row content always gets a long-click action.
    PlaceSummaryContent(onClick, onLongClick ?: {}, placeButton, summary, showDividerLine)
        .invoke(currentComposer, 0)
}
