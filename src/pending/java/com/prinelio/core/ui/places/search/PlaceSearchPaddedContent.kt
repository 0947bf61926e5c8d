/*
 * Supplies the padded area of the sheet scaffold as a composable lambda that draws SearchOverlay
 * over the map. It derives two flags from state: whether the sheet is fully expanded and whether a
 * route preview panel is shown. All its callbacks are forwarded as they are, some under other
 * parameter names. When the composer reports that the call can be skipped, it skips the whole
 * group instead.
 */
package com.prinelio.core.ui.places.search

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import com.prinelio.core.model.local.map.RoutePreviewState
import com.prinelio.core.ui.places.map.MapControlState
import com.prinelio.core.ui.places.search.PlaceSearchViewModel.BottomPanel
import com.prinelio.core.ui.widget.scroll.AnchorSheetScaffoldState
import com.prinelio.core.ui.widget.scroll.AnchorSheetValue

class PlaceSearchPaddedContent(
    val sheetScaffoldState: AnchorSheetScaffoldState,
    val mapControlState: MapControlState,
    val bottomPanel: BottomPanel?,
    val routePreviewState: RoutePreviewState?,
    val onLocateClick: () -> Unit,
    val onZoomIn: () -> Unit,
    val onZoomOut: () -> Unit,
    val onCompassClick: () -> Unit,
    val onRecenter: () -> Unit,
    val onSearchAreaClick: (Any?) -> Unit,
    val onFilterClick: () -> Unit,
    val onSortClick: (String?) -> Unit,
    val onMenuClick: () -> Unit,
    val onInfoClick: () -> Unit,
    val onPanelDismiss: () -> Unit,
    val onRouteStart: (Any?) -> Unit,
    val onRouteClear: (Any?) -> Unit,
) :
    Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, intValue: Int) {
        // Nothing changed since the last composition
        if ((intValue and 0x11) == 16 && composer.skipping) {
            // Skipping keeps what SearchOverlay emitted last time, so the derived flags are not
            // recomputed.
            composer.skipToGroupEnd()
        } else {
            // A null bottomPanel counts as no route preview, and routePreviewState may be null.
            // Several callbacks change name here: for example, onMenuClick becomes onParkingClick
            // and onPanelDismiss becomes onCloseClick, so match them by argument, not by name.
            SearchOverlay(
                modifier = null,
                isSheetExpanded = sheetScaffoldState.anchorSheetState.anchoredDraggableState.currentValue == AnchorSheetValue.Expanded,
                mapState = mapControlState,
                isRoutePreviewActive = bottomPanel is BottomPanel.RoutePreview,
                routeState = routePreviewState,
                onLocateClick = onLocateClick,
                onZoomIn = onZoomIn,
                onZoomOut = onZoomOut,
                onCompassClick = onCompassClick,
                onRecenter = onRecenter,
                onSearchAreaClick = onSearchAreaClick,
                onFilterClick = onFilterClick,
                onSortClick = onSortClick,
                onParkingClick = onMenuClick,
                onInfoClick = onInfoClick,
                onCloseClick = onPanelDismiss,
                onRouteStartClick = onRouteStart,
                onRouteCancelClick = onRouteClear,
                composer = composer,
                changed = 0,
                layoutInfoCompat0 = 0
            )
        }
    }
}
