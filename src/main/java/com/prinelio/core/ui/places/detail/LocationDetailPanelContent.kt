package com.prinelio.core.ui.places.detail

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.place.detail.LocationDetailPanelContent
import com.prinelio.core.ui.widget.scroll.AnchorSheetState

/**
 * The animated body of [LocationDetailPanel] for one [data] value: header above the detail list,
 * drawn by [app.place.detail.LocationDetailPanelContent] with the current composer. The height
 * callbacks receive the measured heights in pixels.
 */
@Composable
internal fun AnimatedContentScope.LocationDetailPanelContent(
    data: LocationDetailPanelData,
    listState: LazyListState,
    onHeaderHeightChanged: (Float) -> Unit,
    anchorSheetState: AnchorSheetState,
    onAnchorSectionHeightChanged: (Float) -> Unit,
    context: Context,
    onEditNameClick: () -> Unit,
    onIndoorMapClick: () -> Unit,
    onReportIssue: () -> Unit,
    onRequestApp: () -> Unit,
    headerHeightPx: Float,
    isSaved: Boolean,
) {
    // Heights come back untyped and are taken as any Number, then narrowed to Float. A value that
    // is not a Number throws ClassCastException. invoke passes this AnimatedContentScope and data
    // as the content's receiver and value.
    LocationDetailPanelContent(
        listState,
        { height -> onHeaderHeightChanged((height as Number).toFloat()) },
        anchorSheetState,
        { height -> onAnchorSectionHeightChanged((height as Number).toFloat()) },
        context,
        onEditNameClick,
        onIndoorMapClick,
        onReportIssue,
        onRequestApp,
        headerHeightPx,
        isSaved,
    ).invoke(this, data, currentComposer, 0)
}
