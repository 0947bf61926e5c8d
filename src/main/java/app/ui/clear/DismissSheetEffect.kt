/*
 * Calls the stored dismiss callback when the open flag is still set but the sheet is no longer
 * visible.
 */
package app.ui.clear

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

suspend fun DismissSheetEffect(
    sheetState: SheetState,
    openState: MutableState<Boolean>,
    onDismissState: MutableState<() -> Unit>,
) {
    if (openState.value && !sheetState.isVisible) {
        onDismissState.value.invoke()
    }
}
