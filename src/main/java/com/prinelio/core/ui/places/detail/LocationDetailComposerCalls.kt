package com.prinelio.core.ui.places.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.prinelio.core.model.local.place.LocationDetail
import com.prinelio.core.ui.widget.scroll.AnchorSheetState

/** [LocationDetailHeader] for callers that hold the composer (app.place.detail.LocationDetailPanelContent). */
internal fun LocationDetailHeader(
    modifier: Modifier?,
    headerHeightPx: Float,
    locationData: LocationDetail?,
    onHeaderHeightChanged: (Float) -> Unit,
    anchorSheetState: AnchorSheetState,
    onRequestApp: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    // The six-argument call resolves to the composable LocationDetailHeader, not to this overload,
    // which also takes the composer. A null modifier becomes Modifier, and the changed mask is 0.
    val body: @Composable () -> Unit = {
        LocationDetailHeader(
            modifier ?: Modifier, headerHeightPx, locationData, onHeaderHeightChanged, anchorSheetState, onRequestApp
        )
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * The action bar of the detail panel item: [LocationDetailButtons] for callers that hold the composer
 * (app.place.detail.LocationDetailPanelItem). The save click hands on the shown location.
 */
internal fun LocationActionBar(
    modifier: Modifier?,
    locationData: LocationDetail,
    onActionClick: (Any?) -> Unit,
    onActionLongClick: (Any?) -> Unit,
    onNavigateClick: () -> Unit,
    onPreviewRouteClick: () -> Unit,
    onIndoorMapClick: () -> Unit,
    onBookClick: () -> Unit,
    onSaveClick: (LocationDetail) -> Unit,
    onShareClick: () -> Unit,
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    // The save click is bound to the locationData passed to this call, caught when the body is
    // built. onSaveClick always receives that value.
    val body: @Composable () -> Unit = {
        LocationDetailButtons(
            modifier ?: Modifier, locationData, onActionClick, onActionLongClick, onNavigateClick,
            onPreviewRouteClick, onIndoorMapClick, onBookClick, { onSaveClick(locationData) }, onShareClick,
            onEditClick, onDeleteClick
        )
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
