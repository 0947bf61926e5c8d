/*
 * Runs as a suspend effect for the current bottom panel, either handing four list states to reset
 * jobs or moving the sheet to an anchor. For Explore it starts one job per list state in the given
 * scope and returns without waiting for them. TypeAhead expands the sheet, PlaceGroup and
 * RoutePreview settle it partly expanded, and any other panel does nothing.
 */
package com.prinelio.core.ui.places.search

import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.lazy.LazyListState
import com.prinelio.core.ui.places.search.PlaceSearchViewModel.BottomPanel
import com.prinelio.core.ui.widget.scroll.AnchorSheetScaffoldState
import com.prinelio.core.ui.widget.scroll.AnchorSheetValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.placesearch2.ListScrollResetAltJob
import app.placesearch2.ListScrollResetJob
import app.placesearch2.ListScrollResetSecondJob
import app.placesearch2.ListScrollResetThirdJob

class PanelSheetEffect(
    val panel: BottomPanel,
    val sheetState: AnchorSheetScaffoldState,
    val firstListState: LazyListState,
    val secondListState: LazyListState,
    val thirdListState: LazyListState,
    val fourthListState: LazyListState,
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (panel is BottomPanel.Explore) {
            // The four jobs are launched separately and may run concurrently, each given only its
            // own list state.
            coroutineScope.launch(
                block = ListScrollResetJob(
                    listState = firstListState
                )
            )
            coroutineScope.launch(
                block = ListScrollResetAltJob(
                    listState = secondListState
                )
            )
            coroutineScope.launch(
                block = ListScrollResetSecondJob(
                    listState = thirdListState
                )
            )
            coroutineScope.launch(
                block = ListScrollResetThirdJob(
                    listState = fourthListState
                )
            )
        } else {
            if (panel is BottomPanel.TypeAhead) {
                // animateTo suspends this call until the sheet reaches the anchor or the animation
                // is cancelled.
                sheetState.anchorSheetState.anchoredDraggableState.animateTo(AnchorSheetValue.Expanded)
            } else if (panel is BottomPanel.PlaceGroup || panel is BottomPanel.RoutePreview) {
                // Both panel types share the partly expanded anchor.
                sheetState.anchorSheetState.anchoredDraggableState.animateTo(AnchorSheetValue.PartiallyExpanded)
            }
        }
    }
}
