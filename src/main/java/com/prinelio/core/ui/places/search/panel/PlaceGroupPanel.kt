/*
 * Shows one place group as a titled list in the bottom sheet. It resolves the group's title, turns
 * its places into list entries, and passes both to PlaceListPanel with the sheet state and
 * callbacks. The caller owns the LazyListState, and an effect keyed on the places moves it back to
 * the top when a new group arrives.
 */
package com.prinelio.core.ui.places.search.panel

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp

import com.prinelio.core.ui.places.PlaceListEntry
import com.prinelio.core.ui.places.PlaceListPanel
import com.prinelio.core.ui.places.createPlaceListEntries
import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import com.prinelio.core.ui.widget.scroll.AnchorSheetState

@Composable
internal fun PlaceGroupPanel(
    modifier: Modifier,
    lazyListState: LazyListState,
    placeGroup: PlaceSearchViewModel.BottomPanel.PlaceGroup,
    bottomContentPadding: Dp,
    onHeaderHeightChanged: (Int) -> Unit,
    sheetState: AnchorSheetState,
    onPlaceClick: (PlaceListEntry) -> Unit,
) {
    val context = LocalContext.current
    val title = placeGroup.title.resolve()
    // Entries are rebuilt only when the places value changes, so recompositions caused by a new
    // title or new padding reuse the same list.
    val places = remember(placeGroup.places) { createPlaceListEntries(context, placeGroup.places, false) }
    PlaceListPanel(
        modifier = modifier,
        bottomContentPadding = bottomContentPadding,
        title = title,
        places = places,
        onHeaderHeightChanged = onHeaderHeightChanged,
        sheetState = sheetState,
        onPlaceClick = onPlaceClick,
        lazyListState = lazyListState,
    )
    val places1 = placeGroup.places
    // Runs again whenever the group's places change.
    LaunchedEffect(places1) {
        // An empty group leaves the scroll position as it is. A non-empty group jumps the shared
        // list back to its first row.
        if (placeGroup.places.isNotEmpty()) {
            lazyListState.scrollToItem(0)
        }
    }
}
