/*
 * Renders the explore bottom panel of place search as one lazy list. A grid of action buttons
 * always comes first, and only when the panel is expanded do a card of saved locations, a clear
 * button and the list of recent places follow. Each tap is handed to a callback from the caller,
 * so these composables keep no state of their own beyond what Compose remembers. The grid reports
 * its measured pixel height upward whenever its size changes. Saved-location callbacks take the
 * place and then its index, while the recent-place callback takes the index first.
 */
package com.prinelio.core.ui.places.search.panel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.prinelio.core.model.db.map.ExploreAction
import com.prinelio.core.model.local.place.RecentPlace
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.R
import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import com.prinelio.core.ui.widget.RecentItem
import r0.ExploreItemClick

@Composable
internal fun ExplorePanelContent(
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    data: PlaceSearchViewModel.BottomPanel.Explore,
    extraBottomPadding: Dp = 0.dp,
    isExpanded: Boolean,
    onAnchorSectionHeightChanged: (Int) -> Unit,
    onActionClick: (ExploreAction) -> Unit,
    onSavedLocationsMoreClick: () -> Unit,
    onSavedLocationClick: (RecentPlace, Int) -> Unit,
    onSavedLocationGoClick: (RecentPlace, Int) -> Unit,
    onRecentPlacesClearClick: () -> Unit,
    onRecentPlaceClick: (Int, RecentPlace) -> Unit,
) {
    // The context is read once per composition and is used only to resolve the clear button's
    // label.
    val activityContext = LocalContext.current
    val connectDimens = ConnectTheme.dimens
    // The bottom padding is the theme spacing plus extraBottomPadding. For example, if spacing24
    // resolves to 24dp and the caller passes 56dp, the last row ends 80dp above the list's bottom
    // edge and can scroll clear of anything covering it.
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(bottom = connectDimens.spacing24 + extraBottomPadding),
    ) {
        // The grid is the first item whether or not the panel is expanded, so its reported height
        // does not depend on isExpanded.
        item {
            ExploreActionGrid(
                actions = data.actions,
                onHeightChanged = onAnchorSectionHeightChanged,
                onActionClick = onActionClick,
            )
        }
        // While collapsed, the list holds only the grid item, and toggling isExpanded adds or
        // removes the three sections below it.
        if (isExpanded) {
            item {
                ExploreSurface(
                    places = data.visibleSavedLocations,
                    onMoreClick = onSavedLocationsMoreClick,
                    onPlaceClick = onSavedLocationClick,
                    onGoClick = onSavedLocationGoClick,
                )
            }
            item {
                TextButton(onClick = onRecentPlacesClearClick) {
                    Text(text = activityContext.getString(R.string.clear))
                }
            }
            // Keys are the row positions themselves, so they follow slots rather than places: with
            // two places keyed 0 and 1, removing the first leaves the other under key 0. On each
            // tap, an ExploreItemClick is built from the recent-place callback, the row index and
            // the whole panel data, and is invoked at once.
            itemsIndexed(
                items = data.recentPlaces,
                key = { index, _ -> index },
            ) { index, place ->
                RecentItem(
                    modifier = Modifier,
                    horizontalPadding = connectDimens.spacing24,
                    title = place.placeName,
                    message = place.locationText,
                    shape = RectangleShape,
                    onClick = {
                        ExploreItemClick(onRecentPlaceClick, index, data).invoke()
                    },
                )
            }
        }
    }
}

/**
 * Splits the actions into rows of at most four. For ten actions, chunked gives rows of 4, 4 and 2.
 * Each button has weight 1 within its own row, so the two buttons in the last row each take half
 * the width, not a quarter. An empty list produces no rows and a height of zero.
 */
@Composable
private fun ExploreActionGrid(
    modifier: Modifier = Modifier,
    actions: List<ExploreAction>,
    onHeightChanged: (Int) -> Unit,
    onActionClick: (ExploreAction) -> Unit,
) {
    Column(
        modifier = modifier.onSizeChanged {
            // The height is in pixels and is sent after layout, first on the initial measurement
            // and then only when the size actually changes.
            onHeightChanged(it.height)
        },
    ) {
        // Four action buttons per row
        actions.chunked(4).forEach { actionRow ->
            Row {
                actionRow.forEach { action ->
                    ExploreActionButton(
                        modifier = Modifier.weight(1f),
                        action = action,
                        onClick = {
                            onActionClick(action)
                        },
                    )
                }
            }
        }
    }
}

@Composable
private fun ExploreActionButton(
    modifier: Modifier = Modifier,
    action: ExploreAction,
    onClick: () -> Unit,
) {
    val connectDimens = ConnectTheme.dimens
    Column(
        modifier = modifier
            .clickable(role = Role.Button, onClick = onClick)
            .padding(horizontal = connectDimens.spacing16, vertical = connectDimens.spacing8),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The marker drawable is shown while the image loads and again if loading fails.
        AsyncImage(
            modifier = Modifier.size(dimensionResource(id = R.dimen.connect_icon_size_xl)),
            model = action.iconImageUrl,
            contentDescription = null,
            placeholder = painterResource(id = R.drawable.ic_location_marker),
            error = painterResource(id = R.drawable.ic_location_marker),
            colorFilter = action.iconTintColor?.let {
                // The tint is applied only when iconTintColor is non-null. Otherwise the image
                // keeps its own colors.
                ColorFilter.tint(Color(it))
            }
        )
        // A long label wraps onto a second line and then ends with an ellipsis.
        Text(
            modifier = Modifier.padding(top = connectDimens.spacing16),
            text = action.label,
            fontWeight = FontWeight.Medium,
            style = ConnectTheme.typography.bodySmall,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}

@Composable
private fun ExploreSurface(
    modifier: Modifier = Modifier,
    places: List<RecentPlace>,
    onMoreClick: () -> Unit,
    onPlaceClick: (RecentPlace, Int) -> Unit,
    onGoClick: (RecentPlace, Int) -> Unit,
) {
    Surface(
        modifier = modifier.fillMaxSize(),
        shape = ConnectTheme.shapes.large,
        color = ConnectTheme.colors.colorScheme.surface,
        content = {
            Column {
                // The index passed out is the row's position within places. The row tap and the go
                // icon report the same place and the same index.
                places.forEachIndexed { index, place ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        RecentItem(
                            modifier = Modifier.weight(1f),
                            title = place.placeName,
                            message = place.locationText,
                            shape = RectangleShape,
                            onClick = {
                                onPlaceClick(place, index)
                            },
                        )
                        IconButton(onClick = { onGoClick(place, index) }) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_location_marker),
                                contentDescription = null,
                            )
                        }
                    }
                }
                // The more button is shown even when places is empty.
                TextButton(onClick = onMoreClick) {
                    Text(text = stringResource(id = R.string.more))
                }
            }
        },
    )
}
