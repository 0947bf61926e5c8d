package com.prinelio.core.ui.places.search.panel

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.prinelio.core.model.db.action.TypeAheadSuggestion
import com.prinelio.core.ui.places.search.PlaceSearchViewModel

// The panel contents under the names and argument shapes the place search bottom panel calls them by.

/** [ExplorePanelContent], its callbacks passed through. */
@Composable
fun ExplorePanel(
    modifier: Modifier,
    listState: LazyListState,
    panel: PlaceSearchViewModel.BottomPanel.Explore,
    bottomPadding: Dp,
    isExpanded: Boolean,
    onAnchorSectionHeightChanged: (Int?) -> Unit,
    onActionClick: (Any?) -> Unit,
    onSavedLocationsMoreClick: () -> Unit,
    onSavedLocationClick: (Any?, Any?) -> Unit,
    onSavedLocationGoClick: (Any?, Any?) -> Unit,
    onRecentPlacesClearClick: () -> Unit,
    onRecentPlaceClick: (Any?, Any?) -> Unit,
) = ExplorePanelContent(
    modifier, listState, panel, bottomPadding, isExpanded,
    { onAnchorSectionHeightChanged(it) },
    { onActionClick(it) },
    onSavedLocationsMoreClick,
    { place, index -> onSavedLocationClick(place, index) },
    { place, index -> onSavedLocationGoClick(place, index) },
    onRecentPlacesClearClick,
    { index, data -> onRecentPlaceClick(index, data) },
)

/** [TypeAheadPanelContent] with the recent searches as its items. */
@Composable
fun TypeAheadPanel(
    modifier: Modifier,
    bottomPadding: Dp,
    listState: LazyListState,
    panel: PlaceSearchViewModel.BottomPanel.TypeAhead,
    recentSearches: List<TypeAheadSuggestion>,
    onRecentsClearClick: () -> Unit,
    onSuggestionClick: (Any?) -> Unit,
) = TypeAheadPanelContent(modifier, bottomPadding, listState, panel, recentSearches, onRecentsClearClick) { onSuggestionClick(it) }

/** [PlaceResultsPanel], a result click passed through. */
@Composable
fun PlaceSearchResultsPanel(
    modifier: Modifier,
    bottomPadding: Dp,
    listState: LazyListState,
    panel: PlaceSearchViewModel.BottomPanel.PlaceResults,
    onPlaceResultClick: (Any?) -> Unit,
) = PlaceResultsPanel(modifier, bottomPadding, listState, panel) { onPlaceResultClick(it) }
