package com.prinelio.core.ui.places

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.prinelio.core.model.local.place.ExtendedPlaceDetail
import com.prinelio.core.ui.widget.scroll.AnchorSheetState
import com.prinelio.core.ui.widget.scroll.rememberAnchorSheetState

/**
 * The place list entries of [details], built with [context] (see [toPlaceListEntries]); travel
 * time or distance per [includeDistance].
 */
fun createPlaceListEntries(
    context: Context,
    details: List<ExtendedPlaceDetail>,
    includeDistance: Boolean,
): List<PlaceListEntry> = details.toPlaceListEntries(context, includeDistance)

/**
 * [PlaceList] under the name and parameter names the panels call it by.
 */
@Composable
fun PlaceListPanel(
    modifier: Modifier = Modifier,
    bottomContentPadding: Dp = 0.dp,
    title: String,
    places: List<PlaceListEntry>,
    onHeaderHeightChanged: (Int) -> Unit,
    sheetState: AnchorSheetState = rememberAnchorSheetState(),
    onActionClick: (() -> Unit)? = null,
    onPlaceClick: (PlaceListEntry) -> Unit,
    lazyListState: LazyListState = rememberLazyListState(),
) {
    // The default sheetState and lazyListState are remembered at this call site. They last across
    // recomposition but are lost when the panel leaves composition, so callers pass their own to
    // keep the scroll and sheet position. bottomContentPadding is passed on as bottomPadding.
    PlaceList(
        modifier = modifier,
        bottomPadding = bottomContentPadding,
        title = title,
        places = places,
        onHeaderHeightChanged = onHeaderHeightChanged,
        sheetState = sheetState,
        onActionClick = onActionClick,
        onPlaceClick = onPlaceClick,
        listState = lazyListState,
    )
}
