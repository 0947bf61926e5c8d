/*
 * Turns place details into list entries and draws them as a panel: a header surface with a title
 * and an optional action, and below it a scrolling list of place summaries. toPlaceListEntries
 * builds the PlaceListEntry values that PlaceList passes down to LazyPlaceList. One LazyListState
 * drives both the list's scrolling and the header's shadow elevation. The header reports its
 * measured height through onHeaderHeightChanged.
 */
@file:JvmName("PlaceListPanelKt")
package com.prinelio.core.ui.places

import android.content.Context
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.prinelio.core.model.local.place.ExtendedPlaceDetail
import com.prinelio.core.model.local.place.PlaceSummary
import com.prinelio.core.ui.widget.map.PanelSurface
import com.prinelio.core.ui.widget.rememberLiftOnScrollElevation
import com.prinelio.core.ui.widget.scroll.AnchorSheetState
import com.prinelio.core.ui.widget.scroll.rememberAnchorSheetState

@JvmName("toPlaceListEntries")
fun List<ExtendedPlaceDetail>.toPlaceListEntries(
    context: Context, includeDistance: Boolean,
): ArrayList<PlaceListEntry> {
    // Capacity is set to the input size because each detail yields exactly one entry, kept in the
    // same order.
    val result = ArrayList<PlaceListEntry>(size)
    forEachIndexed { index, detail ->
        result.add(
            PlaceListEntry(
                detail.place.id,
                detail.toPlaceSummary(includeDistance),
                detail.place.promotedAction?.let {
                    // Details without a promoted action get a null button; otherwise the list
                    // position and place id go along with the action.
                    actionLinkButton(index, context, it, detail.place.id)
                },
            )
        )
    }
    return result
}

/**
 * Returns two fixed entries, ids 1 and 2, with only a name set, all other summary fields null and
 * no buttons.
 */
fun samplePlaces(): List<PlaceListEntry> {
    return listOf(
        PlaceListEntry(1, PlaceSummary("Place 1", null, null, null, null), null),
        PlaceListEntry(2, PlaceSummary("Place 2", null, null, null, null), null)
    )
}

@Composable
fun PlaceList(
    modifier: Modifier = Modifier,
    bottomPadding: Dp = 0.dp,
    title: String,
    places: List<PlaceListEntry>,
    onHeaderHeightChanged: (Int) -> Unit,
    sheetState: AnchorSheetState = rememberAnchorSheetState(),
    onActionClick: (() -> Unit)? = null,
    onPlaceClick: (PlaceListEntry) -> Unit,
    listState: LazyListState = rememberLazyListState(),
) {
    // Elevation comes from the same listState that is later given to LazyPlaceList, which is what
    // ties the header shadow to the list's scroll position.
    val elevation = listState.rememberLiftOnScrollElevation()
    Column(modifier = modifier.fillMaxWidth()) {
        // The header is measured with unbounded wrapped height, so the reported size is its full
        // height in pixels; content is null when onActionClick is null, leaving no action slot.
        PanelSurface(
            title = title,
            shadowElevation = elevation.value,
            sheetState = sheetState,
            modifier = Modifier.wrapContentHeight(unbounded = true).onSizeChanged { onHeaderHeightChanged(it.height) },
            content = onActionClick?.let { onClick -> composableLambdaInstance(0x2f1c7a, true, app.places.ui.ActionButtonContent(onClick)) }
        )
        // The target is a boolean, so only a change between empty and non-empty animates; swapping
        // one non-empty list for another keeps it true and shows no fade, and an empty list fades
        // to nothing.
        Crossfade(
            targetState = places.isNotEmpty(),
            label = "place_list_crossfade",
            content = { hasPlaces ->
                if (hasPlaces) {
                    // bottomPadding is content padding, so it scrolls with the items instead of
                    // shrinking the viewport.
                    LazyPlaceList(
                        padding = PaddingValues(bottom = bottomPadding),
                        listState = listState,
                        places = places,
                        onPlaceClick = onPlaceClick
                    )
                }
            }
        )
    }
}

@Composable
fun LazyPlaceList(
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(),
    listState: LazyListState = rememberLazyListState(),
    places: List<PlaceListEntry>,
    onPlaceClick: (PlaceListEntry) -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = padding,
    ) {
        itemsIndexed(places) { index, place ->
            if (index > 0) {
                HorizontalDivider()
            }
            // Keying on both the callback and the place keeps the click lambda the same object
            // across recompositions and builds a new one only when either changes.
            val onClick = remember(onPlaceClick, place) { { onPlaceClick(place) } }
            showPlaceSummary(
                place.summary,
                onClick = onClick,
                placeButton = place.button
            )
        }
    }
}
