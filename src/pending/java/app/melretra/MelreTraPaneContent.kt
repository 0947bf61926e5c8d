/*
 * Shows the care map filling the pane once a position is known, and an empty full-size box before
 * that. Markers, items and the selection callback pass straight to the map.
 */
package app.melretra

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelio.core.model.local.map.MapPosition
import com.prinelio.core.ui.care.map.CareGoogleMap
import com.prinelio.core.ui.widget.scroll.AnchorSheetScaffoldState
import com.prinelio.core.ui.widget.scroll.AnchorSheetValue

@Composable
private fun MelreTraPaneContent(
    paddingValues: PaddingValues,
    position: MapPosition?,
    hasPosition: Boolean,
    sheetState: AnchorSheetScaffoldState,
    expandedPadding: Float,
    collapsedPadding: Float,
    markers: ArrayList<ClusterMarker>,
    items: List<Care>,
    onSelect: (Care) -> Unit
) {
    // A null position draws no map at all, whatever hasPosition says.
    if (position != null)
    {
        // Padding is zero when hasPosition is false. Otherwise it is expandedPadding while the
        // sheet is Collapsed and collapsedPadding in every other sheet state.
        CareGoogleMap(
            Modifier.fillMaxSize(),
            if (!hasPosition) 0.0f
            else if (sheetState.anchorSheetState.currentValue == AnchorSheetValue.Collapsed) expandedPadding
            else collapsedPadding,
            position,
            markers,
            items,
            onSelect
        )
    }
    else
    {
        Box(Modifier.fillMaxSize())
    }
}
