/*
 * Renders the place search screen with sample data for previewing, using an Explore bottom panel
 * of four placeholder actions and no-op handlers.
 */
package com.prinelio.core.ui.places.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelio.core.model.db.map.ExploreAction
import com.prinelio.core.ui.places.map.MapControlState

/**
 * Arguments are positional, so they must follow PlaceSearchScreen's parameter order; each
 * two-parameter lambda fills a slot whose handler takes two values, and all four actions share id
 * 1 and the same label.
 */
val PlaceSearchPreview: @Composable () -> Unit = {
    PlaceSearchScreen(
        Modifier,
        PlaceSearchViewModel.BottomPanel.Explore(
            actions = listOf(
                ExploreAction(1, "Action", "", null, null),
                ExploreAction(1, "Action", "", null, null),
                ExploreAction(1, "Action", "", null, null),
                ExploreAction(1, "Action", "", null, null),
            ),
        ),
        null,
        MapControlState(),
        null,
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        emptyList(),
        "",
        true,
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        { _, _ -> },
        { _, _ -> },
        {},
        { _, _ -> },
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
    )
}
