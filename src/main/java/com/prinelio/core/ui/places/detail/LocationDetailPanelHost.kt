package com.prinelio.core.ui.places.detail

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.prinelio.core.ui.widget.scroll.AnchorSheetState

/**
 * [LocationDetailPanel] as the place search bottom panel calls it: the header height given in dp
 * and the height callbacks in whole pixels. [onShowMore] has no counterpart in the panel.
 */
@Composable
internal fun LocationDetailPanel(
    modifier: Modifier,
    data: LocationDetailPanelData,
    headerHeight: Dp,
    isSaved: Boolean,
    onHeaderHeightChanged: (Int) -> Unit,
    onAnchorSectionHeightChanged: (Int?) -> Unit,
    anchorSheetState: AnchorSheetState,
    onIndoorMapClick: () -> Unit,
    onEditNameClick: () -> Unit,
    onShowMore: () -> Unit,
    listState: LazyListState = rememberLazyListState(),
) = LocationDetailPanel(
    modifier = modifier,
    data = data,
    headerHeightPx = with(LocalDensity.current) { headerHeight.toPx() },
    isSaved = isSaved,
    onHeaderHeightChanged = { onHeaderHeightChanged(it.toInt()) },
    onAnchorSectionHeightChanged = { onAnchorSectionHeightChanged(it.toInt()) },
    anchorSheetState = anchorSheetState,
    onIndoorMapClick = onIndoorMapClick,
    onEditNameClick = onEditNameClick,
    listState = listState,
)
