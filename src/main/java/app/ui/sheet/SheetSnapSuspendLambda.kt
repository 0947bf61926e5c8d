/*
 * Suspend block that passes the captured offset to settle on the sheet state's
 * anchoredDraggableState. The scope argument is unused.
 */
package app.ui.sheet

import com.prinelio.core.ui.widget.scroll.AnchorSheetState

import kotlinx.coroutines.CoroutineScope

internal class SheetSnapSuspendLambda(
    val state: AnchorSheetState,
    val offset: Float
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.anchoredDraggableState.settle(offset)
    }
}
