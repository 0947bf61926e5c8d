/*
 * Builds a suspending toggle for an AnchorSheetState. Each call reads the current anchor, picks
 * the other one and passes it with the draggable state and the continuation to d.
 */
package app.placesearch2

import minified.androidx.compose.foundation.gestures.AnchoredDraggableKt
import com.prinelio.core.ui.widget.scroll.AnchorSheetState
import com.prinelio.core.ui.widget.scroll.AnchorSheetValue
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Moves the sheet between PartiallyExpanded and Expanded.
 */
class SheetSnapLambda(
    val sheetState: AnchorSheetState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException if the draggable state holds anything other than an
        // AnchorSheetValue.
        val currentValue = sheetState.anchoredDraggableState.currentValue as AnchorSheetValue
        // Only PartiallyExpanded leads to Expanded; Expanded and every other value lead to
        // PartiallyExpanded. So from Expanded, two completed calls return to Expanded.
        val targetValue = when (currentValue) {
            AnchorSheetValue.PartiallyExpanded -> AnchorSheetValue.Expanded
            else -> AnchorSheetValue.PartiallyExpanded
        }
        // Completes at once unless d returns the suspension marker.
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            AnchoredDraggableKt.d(sheetState.anchoredDraggableState, targetValue, continuation)
        }
    }
}
