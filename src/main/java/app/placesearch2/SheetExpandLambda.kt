/*
 * Gives an AnchorSheetScaffoldState a suspending block that ignores its CoroutineScope. It passes
 * the scaffold's anchored draggable state, the Expanded value and the continuation to d.
 */
package app.placesearch2

import minified.androidx.compose.foundation.gestures.AnchoredDraggableKt
import com.prinelio.core.ui.widget.scroll.AnchorSheetScaffoldState
import com.prinelio.core.ui.widget.scroll.AnchorSheetValue
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Moves the sheet to the Expanded anchor.
 */
class SheetExpandLambda(
    val scaffoldState: AnchorSheetScaffoldState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val sheetState = scaffoldState.anchorSheetState
        val value = AnchorSheetValue.Expanded
        // The call suspends only if d returns the suspension marker; otherwise it finishes
        // immediately.
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            AnchoredDraggableKt.d(sheetState.anchoredDraggableState, value, continuation)
        }
    }
}
