/*
 * Animates the anchor sheet to the pending target value, if there is one, and then clears the view
 * model's stored sheet anchor.
 */
package app.placesearch2

import androidx.compose.foundation.gestures.animateTo
import androidx.compose.runtime.MutableState

import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import com.prinelio.core.ui.widget.scroll.AnchorSheetScaffoldState
import com.prinelio.core.ui.widget.scroll.AnchorSheetValue

suspend fun anchorSheetJob(
    model: PlaceSearchViewModel,
    pendingTargetState: MutableState<AnchorSheetValue?>,
    anchorSheetScaffoldState: AnchorSheetScaffoldState
) {
    // With no pending target, return at once without animating or clearing the stored anchor.
    val anchorSheetValue = pendingTargetState.value ?: return

    anchorSheetScaffoldState.anchorSheetState.draggableState.animateTo(anchorSheetValue)

    // Clear the stored sheet anchor once the sheet has moved
    val sheetAnchorState = model.sheetAnchorState
    // Retrying the compare-and-set until it succeeds also clears any value written between the
    // read and the swap.
    do {
        val current = sheetAnchorState.value
    } while (!sheetAnchorState.compareAndSet(current, null))
}
