/*
 * Renders the results area of the place-search bottom panel in one of three forms. With no places
 * it shows an error message. Curated results become a sectioned list of headers and place rows.
 * Search and category results become a flat LazyPlaceList. Every form uses the caller's
 * LazyListState, and an effect sends that state back to the top whenever the result list changes.
 */
package com.prinelio.core.ui.places.search.panel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.R
import com.prinelio.core.ui.places.LazyPlaceList
import com.prinelio.core.ui.places.PlaceListEntry
import com.prinelio.core.ui.places.createPlaceListEntries
import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import com.prinelio.core.ui.search.SearchError

@Composable
internal fun PlaceResultsPanel(
    modifier: Modifier,
    bottomContentPadding: Dp,
    lazyListState: LazyListState,
    panel: PlaceSearchViewModel.BottomPanel.PlaceResults,
    onPlaceResultClick: (PlaceListEntry) -> Unit,
) {
    val context = LocalContext.current
    // The empty check comes before the type check, so even curated results show the no-places
    // message, padded clear of the bottom inset.
    if (panel.places.isEmpty()) {
        SearchError(

            modifier = modifier.padding(bottom = bottomContentPadding),

            text = stringResource(R.string.no_places_found_for_search),
        )
    } else if (panel is PlaceSearchViewModel.BottomPanel.PlaceResults.CuratedResults) {
        CuratedPlaceList(
            modifier = modifier,
            paddingValues = PaddingValues(bottom = bottomContentPadding),
            lazyListState = lazyListState,
            placeResults = panel,
            onPlaceResultClick = onPlaceResultClick,
        )
    } else {
        val paddingValues = PaddingValues(bottom = bottomContentPadding)
        // The key includes the panel's class as well as its list and travel-time flag. A switch
        // from search results to category results with an equal list therefore still rebuilds the
        // entries.
        val places =
            remember(panel::class, panel.list, panel.useTravelTime) {
                // Search and category results build their entries the same way. Any other subtype
                // yields an empty list.
                when (panel) {
                    is PlaceSearchViewModel.BottomPanel.PlaceResults.SearchResults -> createPlaceListEntries(
                        context,
                        panel.list,
                        panel.useTravelTime
                    )

                    is PlaceSearchViewModel.BottomPanel.PlaceResults.CategoryResults -> createPlaceListEntries(
                        context,
                        panel.list,
                        panel.useTravelTime
                    )

                    is PlaceSearchViewModel.BottomPanel.PlaceResults.CuratedResults -> emptyList()
                    else -> emptyList()
                }
            }
        LazyPlaceList(
            modifier = modifier,
            padding = paddingValues,
            listState = lazyListState,
            places = places,
            onPlaceClick = onPlaceResultClick,
        )
    }

    val results = panel.list
    // This sits outside the branches, so it runs for every form on first composition and again
    // whenever panel.list changes. New results therefore open at the first item.
    LaunchedEffect(results) { lazyListState.scrollToItem(0) }

}

@Composable
private fun CuratedPlaceList(
    modifier: Modifier,
    paddingValues: PaddingValues,
    lazyListState: LazyListState,
    placeResults: PlaceSearchViewModel.BottomPanel.PlaceResults.CuratedResults,
    onPlaceResultClick: (PlaceListEntry) -> Unit
) {
    val context = LocalContext.current
    // Each section pairs a name with its built entries. For example, two curated groups holding 3
    // and 2 places give the column 2 header items and 5 row items, 7 in all.
    val sections =
        remember(placeResults.list, placeResults.useTravelTime) {
            placeResults.list.map {
                it.name to createPlaceListEntries(context, it.places, placeResults.useTravelTime)
            }
        }
    LazyColumn(
        modifier = modifier,
        contentPadding = paddingValues,
        state = lazyListState,
    ) {
        // Row keys come from each entry's placeId. Compose requires item keys to be unique across
        // the whole LazyColumn, and this includes rows in different sections.
        sections.forEach { (name, entries) ->
            item {
                // A section without a name still gets a header row, with empty text.
                SectionHeader(
                    header = name.orEmpty(),
                )
            }

            // Each section's places, with a divider between neighbours.
            items(
                count = entries.size,
                key = CuratedPlaceKey(
                    { _, entry -> entry.placeId },
                    entries
                ),
                contentType = CuratedPlaceContentType(
                    entries
                ),
                itemContent = CuratedPlaceItemContent(
                    entries,
                    onPlaceResultClick,
                    entries
                ).content,
            )
        }
    }
}


@Composable
private fun SectionHeader(modifier: Modifier = Modifier, header: String) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(ConnectTheme.colors.colorScheme.primary),
    ) {
        // The 36dp minimum keeps the header at a steady height even when its text is empty.
        Box(
            modifier = Modifier
                .heightIn(min = 36.dp)
                .padding(horizontal = ConnectTheme.dimens.small1)
        ) {
            Text(
                text = header,
                modifier = Modifier.align(Alignment.CenterStart),
                style = ConnectTheme.typography.titleSmall,
            )
        }
        // The divider starts at the same small1 inset as the header text, so it lines up with the
        // text.
        HorizontalDivider(modifier = Modifier.padding(start = ConnectTheme.dimens.small1))
    }
}
