/*
 * Runs as a suspend effect each time the sheet settles on a value, reacting in two independent
 * steps. When the sheet is partly expanded or collapsed, it calls onHide and clears focus.
 * Whenever the sheet is not fully expanded, it starts a job for each of the five list states that
 * is not already at its start. Expanded therefore does nothing, while any other value gets only
 * the list jobs.
 */
package com.prinelio.core.ui.places.search

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusManager
import com.prinelio.core.platform.GZLog
import com.prinelio.core.ui.widget.scroll.AnchorSheetValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.placesearch2.ListScrollCheckAltJob
import app.placesearch2.ListScrollCheckJob
import app.placesearch2.ListScrollCheckThirdJob
import app.placesearch2.ListScrollEndLambda
import app.placesearch2.ListScrollStartLambda

class SheetStateChangeEffect(
    val sheetValue: AnchorSheetValue,
    val onHide: () -> Unit,
    val focusManager: FocusManager,
    val firstListState: LazyListState,
    val secondListState: LazyListState,
    val thirdListState: LazyListState,
    val fourthListState: LazyListState,
    val fifthListState: LazyListState,
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val panelSheetValues = listOf(AnchorSheetValue.PartiallyExpanded, AnchorSheetValue.Collapsed)
        if (panelSheetValues.contains(sheetValue)) {
            onHide()
            try {
                // Any exception from clearing focus is logged and swallowed, so the list step
                // below still runs.
                focusManager.clearFocus(false)
            } catch (e: Exception) {
                GZLog.Log.errorThrowable(GZLog.External.Default, e)
            }
        }
        // Example: Collapsed passes both checks, so it hides, clears focus, then launches jobs; a
        // list whose canScrollBackward is false gets no job.
        if (sheetValue != AnchorSheetValue.Expanded) {
            if (firstListState.canScrollBackward) {
                // Jobs are launched in the given scope and not awaited, so invoke returns before
                // they finish.
                coroutineScope.launch(
                    block = ListScrollCheckJob(
                        listState = firstListState
                    )
                )
            }
            if (secondListState.canScrollBackward) {
                coroutineScope.launch(
                    block = ListScrollCheckAltJob(
                        listState = secondListState
                    )
                )
            }
            if (thirdListState.canScrollBackward) {
                coroutineScope.launch(
                    block = ListScrollCheckThirdJob(
                        listState = thirdListState
                    )
                )
            }
            if (fourthListState.canScrollBackward) {
                coroutineScope.launch(
                    block = ListScrollStartLambda(
                        listState = fourthListState
                    )
                )
            }
            if (fifthListState.canScrollBackward) {
                coroutineScope.launch(
                    block = ListScrollEndLambda(
                        listState = fifthListState
                    )
                )
            }
        }
    }
}
